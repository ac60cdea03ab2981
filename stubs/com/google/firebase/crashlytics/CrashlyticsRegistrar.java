// Stand-in for Firebase Crashlytics' component registrar: the qualifiers under which the crash
// component asks the container for its background, blocking and lightweight executors.
package com.google.firebase.crashlytics;

public class CrashlyticsRegistrar {
    public static int d;
    public final Object a = "background ExecutorService";
    public final Object b = "blocking ExecutorService";
    public final Object c = "lightweight ExecutorService";
}
