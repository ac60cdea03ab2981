/*
 * Adapter between UncaughtHandler and the crash Controller: onUncaughtException passes the
 * settings, thread and throwable through unchanged.
 */
package listeners;

import java.io.IOException;

/** Kind 20: forwards uncaught exceptions to the controller. */
public class CrashListener {
    public final int kind;
    public final crash.Controller controller;

    public CrashListener(int kind, crash.Controller controller) {
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * An IOException from the controller propagates; UncaughtHandler catches it and only logs it.
     */
    public void onUncaughtException(settings.SettingsController settings, Thread thread, Throwable ex)
            throws IOException {
        controller.handleUncaughtException(settings, thread, ex);
    }
}
