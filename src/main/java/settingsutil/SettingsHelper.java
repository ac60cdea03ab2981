package settingsutil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import parsing.SettingsParser;
import settings.Settings;
import time.DateUtils;

/** Kind 14: the request factory of the settings call. */
public class SettingsHelper {
    public final int kind;

    public SettingsHelper(int kind) {
        this.kind = kind;
    }

    /** The settings that hold until others are loaded: every entry at its default, from now on. */
    public static Settings defaultSettings(DateUtils clock) {
        return new SettingsParser(1, clock).parse(new JSONObject());
    }

    /** A GET request to the URL; it connects through the JVM's usual proxy selection. */
    public HttpURLConnection openGet(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("GET");
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        return connection;
    }
}
