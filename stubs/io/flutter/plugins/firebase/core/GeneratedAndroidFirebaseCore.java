// Stand-in for the Flutter Firebase core plugin's generated channel API: the replies to Dart.
package io.flutter.plugins.firebase.core;

public class GeneratedAndroidFirebaseCore {

    public interface VoidResult {
        void success();

        void error(Throwable error);
    }

    public interface Result {
        void success(Object result);

        void error(Throwable error);
    }
}
