// Stand-in for the Flutter Firebase core plugin: it reports a finished task to the Dart reply.
package io.flutter.plugins.firebase.core;

import tasks.Task;

public class FlutterFirebaseCorePlugin {

    public static void h(GeneratedAndroidFirebaseCore.VoidResult result, Task task) {
        if (task.isSuccessful()) {
            result.success();
        } else {
            result.error(task.getException());
        }
    }

    public static void o(GeneratedAndroidFirebaseCore.Result result, Task task) {
        if (task.isSuccessful()) {
            result.success(task.getResult());
        } else {
            result.error(task.getException());
        }
    }
}
