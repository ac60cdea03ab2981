package crash;

import android.content.Context;

import java.io.File;
import java.io.IOException;

import connectors.NativeComponentProxy;
import filestore.FileStore;
import settings.Settings;
import settings.SettingsController;
import workers.Workers;

/**
 * Runs the crash code's work for one app session: the session's directory is the user-metadata
 * store's, under the coordinator's sessions/.
 */
public class Controller {
    public final com.google.crypto.tink.internal.k0_2 crashMarker;
    public final FileStore userMetadata;
    public final FileStore coordinator;
    public final NativeComponentProxy nativeComponent;
    public final Workers workers;
    public SettingsController settingsProvider;
    public UncaughtHandler crashHandler;

    public Controller(Context context, IdManager idManager, CollectionArbiter arbiter, FileStore fileStore,
            com.google.crypto.tink.internal.k0_2 crashMarker, AppData appData, FileStore userMetadata,
            logs.LogFileManager logFileManager, FileStore coordinator, NativeComponentProxy nativeComponent,
            crashapi.ProxyAdapter analyticsLogger, SessionSubscriber sessionsSubscriber, Workers workers) {
        this.crashMarker = crashMarker;
        this.userMetadata = userMetadata;
        this.coordinator = coordinator;
        this.nativeComponent = nativeComponent;
        this.workers = workers;
    }

    /** Records the session's start time in its directory. */
    public void openSession(String sessionId) {
        coordinator.write(sessionId + "/start", Long.toString(System.currentTimeMillis()));
    }

    /**
     * Leaves the crash marker for the next run and, when the settings collect reports, stores the
     * crash (thread, exception and trimmed frames) in the session's directory at once.
     */
    public void handleUncaughtException(SettingsController settings, Thread thread, Throwable ex)
            throws IOException {
        FileStore.markerFile(crashMarker).createNewFile();
        if (((Settings) settings.settings.get()).collectReports) {
            StringBuilder crash = new StringBuilder(thread.getName()).append('\n').append(ex);
            for (StackTraceElement frame : coordinator.trimming.trim(ex.getStackTrace())) {
                crash.append("\n\tat ").append(frame);
            }
            long time = System.currentTimeMillis();
            coordinator.write(userMetadata.rootDir.getName() + "/crash_" + time, crash.toString());
        }
    }

    /** Moves the directories of earlier sessions to reports/, beside sessions/, to be sent. */
    public void finalizeSessions() {
        File[] sessions = coordinator.rootDir.listFiles();
        File reports = new File(coordinator.rootDir.getParentFile(), "reports");
        reports.mkdirs();
        for (File session : sessions != null ? sessions : new File[0]) {
            if (!session.getName().equals(userMetadata.rootDir.getName())) {
                session.renameTo(new File(reports, session.getName()));
            }
        }
    }
}
