package rollouts;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import tasks.Task;
import taskutil.TaskResults;

/** The activated remote config, kept as JSON in a file; null when none was activated yet. */
public class ConfigCache {
    public final Executor executor;
    public final File file;

    public ConfigCache(Executor executor, File file) {
        this.executor = executor;
        this.file = file;
    }

    /** Reads the file on the executor; an unreadable file fails the task. */
    public Task load() {
        return TaskResults.call(executor, () -> file.exists()
                ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                : null);
    }
}
