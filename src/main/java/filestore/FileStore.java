package filestore;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import trimming.TrimmingStrategy;
import workers.Workers;

/**
 * A directory of crash data. The root store holds the markers and the cached settings; a session's
 * user-metadata store is sessions/<id> under it and writes on the common worker; the coordinator
 * is sessions/ itself, writes at once and trims the frames of the crashes it stores.
 */
public class FileStore {
    public final File rootDir;
    public final Workers workers;
    public final TrimmingStrategy trimming;

    public FileStore(Context context) {
        this(new File(context.getFilesDir(), "crashlytics"), null, null);
        rootDir.mkdirs();
    }

    public FileStore(String sessionId, FileStore root, Workers workers) {
        this(new File(new File(root.rootDir, "sessions"), sessionId), workers, null);
    }

    private FileStore(File rootDir, Workers workers, TrimmingStrategy trimming) {
        this.rootDir = rootDir;
        this.workers = workers;
        this.trimming = trimming;
    }

    /** The coordinator of the session files under the root store. */
    public static FileStore createCoordinator(Context context, crash.IdManager idManager, FileStore fileStore,
            crash.AppData appData, logs.LogFileManager logFileManager, FileStore userMetadata,
            TrimmingStrategy trimming, settings.SettingsController settingsController, Object onDemandCounter,
            crash.SessionSubscriber sessionSubscriber, Workers workers) {
        return new FileStore(new File(fileStore.rootDir, "sessions"), null, trimming);
    }

    /** The file of a marker: its name (b) under its store's root (c). */
    public static File markerFile(com.google.crypto.tink.internal.k0_2 marker) {
        return new File(((FileStore) marker.c).rootDir, (String) marker.b);
    }

    /** Writes the text to the named file under rootDir, on the common worker when the store has one. */
    public void write(String name, String text) {
        Runnable save = () -> {
            File file = new File(rootDir, name);
            file.getParentFile().mkdirs();
            try {
                Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
        if (workers != null) {
            workers.commonWorker.execute(save);
        } else {
            save.run();
        }
    }
}
