// Stand-in for Flutter's MethodChannel, the channel host that carries calls between Dart and Android.
package io.flutter.plugin.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MethodChannel {
    // The calls sent to Dart, each as {method, arguments}, in order.
    public final List<Object[]> calls = new CopyOnWriteArrayList<>();

    public void invokeMethod(String method, Object arguments) {
        calls.add(new Object[] {method, arguments});
    }

    /** The reply handle for one call from Dart. */
    public interface Result {
        void success(Object result);

        void notImplemented();
    }
}
