package crash;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The rest of initialization, with the initialization marker present while it runs, so the next
 * run sees if it did not finish. When the settings collect reports, the earlier sessions become
 * reports. Kind 1 is the run waited for, kind 0 the one left to the background; both do the same.
 */
public class CoreRunnable implements Runnable {
    public final CrashCore core;
    public final settings.SettingsController settingsController;
    public final int kind;

    public CoreRunnable(CrashCore core, settings.SettingsController settingsController, int kind) {
        this.core = core;
        this.settingsController = settingsController;
        this.kind = kind;
    }

    @Override
    public void run() {
        File marker = filestore.FileStore.markerFile(core.initializationMarker);
        try {
            marker.createNewFile();
            if (((settings.Settings) settingsController.settings.get()).collectReports) {
                core.controller.finalizeSessions();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            marker.delete();
        }
    }
}
