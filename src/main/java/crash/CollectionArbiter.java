package crash;

import tasks.TaskSource;

/**
 * Decides when crash data may be collected. enabledSource completes once collection is enabled
 * (the app's firebase_crashlytics_collection_enabled preference, on unless set false);
 * explicitApproval completes when the app approves sending explicitly.
 */
public class CollectionArbiter {
    public final TaskSource explicitApproval = new TaskSource();
    public final Object taskLock = new Object();
    public final TaskSource enabledSource = new TaskSource();

    public CollectionArbiter(appcore.AppHandle app) {
        if (app.applicationContext.getSharedPreferences("com.google.firebase.crashlytics", 0)
                .getBoolean("firebase_crashlytics_collection_enabled", true)) {
            enabledSource.trySetResult(null);
        }
    }
}
