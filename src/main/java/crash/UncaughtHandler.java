/*
 * Installed as an uncaught-exception handler, it passes the exception with its settings to
 * CrashListener, which forwards it to the crash Controller, and then, in a finally block, chains
 * to the handler it replaced.
 */
package crash;

import android.util.Log;

/** Reports an uncaught exception through the listener, then passes it on to the previous handler. */
public class UncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final listeners.CrashListener listener;
    public final settings.SettingsController settingsProvider;
    /**
     * May be null, and then nothing runs after recording.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public UncaughtHandler(listeners.CrashListener listener, settings.SettingsController settingsProvider,
            Thread.UncaughtExceptionHandler defaultHandler, connectors.NativeComponentProxy nativeComponent) {
        this.listener = listener;
        this.settingsProvider = settingsProvider;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try {
            listener.onUncaughtException(settingsProvider, thread, ex);
        } catch (Exception e) {
            // A recording failure is only logged, so it cannot keep the exception from reaching
            // defaultHandler.
            Log.e("FirebaseCrashlytics", "Could not record the uncaught exception", e);
        } finally {
            if (defaultHandler != null) {
                // This runs whether recording succeeded, failed or threw.
                defaultHandler.uncaughtException(thread, ex);
            }
        }
    }
}
