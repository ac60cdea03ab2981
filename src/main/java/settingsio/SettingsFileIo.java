package settingsio;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONException;
import org.json.JSONObject;

/** The cached settings: one JSON file at the top of the crash-data store. */
public class SettingsFileIo {
    public final File file;

    public SettingsFileIo(filestore.FileStore store) {
        this.file = new File(store.rootDir, "settings.json");
    }

    /** The cached JSON, or null when there is none or it cannot be read. */
    public JSONObject read() {
        try {
            return new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    public void write(JSONObject json) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
