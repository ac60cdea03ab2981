// Stand-in for Flutter's MethodChannel, the channel host that carries calls between Dart and Android.
package io.flutter.plugin.common;

public class MethodChannel {

    /** The reply handle for one call from Dart. */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
