/*
 * Builds a settings GET URL from a SettingsRequest, opens it through the SettingsHelper, and
 * parses a 2xx answer's body as a JSON object. Each call opens and disconnects its own connection.
 */
package requests;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import settings.SettingsRequest;
import settingsutil.SettingsHelper;

/** The HTTP GET that fetches the settings JSON of the app from the settings URL. */
public class SettingsSpiCall {
    public final String url;
    public final SettingsHelper requestFactory;

    public SettingsSpiCall(String url, SettingsHelper requestFactory) {
        this.url = url;
        this.requestFactory = requestFactory;
    }

    /** The request's values go in the query; any answer but 2xx with JSON throws. */
    public JSONObject invoke(SettingsRequest request) throws Exception {
        // Flat name/value pairs: each even index is a key and the entry after it is the value;
        // source is never null.
        String[] query = {"app_id", request.appId, "device_model", request.deviceModel, "os_build_version",
                request.osBuildVersion, "os_display_version", request.osDisplayVersion, "build_version",
                request.versionCode, "display_version", request.versionName, "instance", request.instanceId,
                "source", Integer.toString(request.deliveryMechanism)};
        StringBuilder target = new StringBuilder(url);
        // Steps by two so that i is a key and i + 1 is its value.
        for (int i = 0; i < query.length; i += 2) {
            // Null values leave their parameter out of the query.
            if (query[i + 1] != null) {
                // The first pair starts the query with ? unless url already holds one; later pairs
                // use &. Example: a url without ?, app_id "a b" and source 3 give
                // ...?app_id=a+b&source=3.
                target.append(target.indexOf("?") < 0 ? '?' : '&').append(query[i]).append('=')
                        .append(URLEncoder.encode(query[i + 1], StandardCharsets.UTF_8));
            }
        }
        HttpURLConnection connection = requestFactory.openGet(target.toString());
        connection.setRequestProperty("Accept", "application/json");
        try {
            int code = connection.getResponseCode();
            // Integer division: 200 to 299 give 2; 304 gives 3 and throws.
            if (code / 100 != 2) {
                throw new IOException("Settings request failed with HTTP " + code);
            }
            try (InputStream body = connection.getInputStream()) {
                // The whole body is read as UTF-8; a body that is not a JSON object makes
                // JSONObject throw.
                return new JSONObject(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            // Runs on success and on any throw, so every call disconnects its connection.
            connection.disconnect();
        }
    }
}
