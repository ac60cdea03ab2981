package settings;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import crash.CollectionArbiter;
import parsing.SettingsParser;
import requests.SettingsSpiCall;
import settingsio.SettingsFileIo;
import tasks.TaskSource;
import time.DateUtils;

/**
 * Holds the current settings (settings, an AtomicReference of Settings) and the source that
 * publishes the first loaded ones (settingsTask, an AtomicReference of TaskSource).
 */
public class SettingsController {
    public AtomicReference settings;
    public AtomicReference settingsTask;
    public Context context;
    public SettingsRequest request;
    public DateUtils clock;
    public SettingsParser parser;
    public SettingsFileIo fileIo;
    public SettingsSpiCall spiCall;
    public CollectionArbiter arbiter;

    /**
     * The cached settings, or null when there are none. With USE_CACHE expired ones count as none;
     * IGNORE_CACHE_EXPIRATION returns them too.
     */
    public Settings getCachedSettings(CacheBehavior behavior) {
        JSONObject json = fileIo.read();
        if (json == null) {
            return null;
        }
        Settings cached = parser.parse(json);
        if (behavior != CacheBehavior.IGNORE_CACHE_EXPIRATION && cached.expiresAtMillis < clock.currentTimeMillis()) {
            return null;
        }
        return cached;
    }

    /**
     * Fetches fresh settings, caches them with their expiry and this instance's identifier, and
     * publishes them. A failed fetch throws and changes nothing.
     */
    public Settings loadFresh() throws Exception {
        JSONObject json = spiCall.invoke(request);
        Settings fresh = parser.parse(json);
        json.put("expires_at", fresh.expiresAtMillis);
        fileIo.write(json);
        context.getSharedPreferences("com.google.firebase.crashlytics", 0).edit()
                .putString("existing_instance_identifier", request.instanceId).apply();
        settings.set(fresh);
        ((TaskSource) settingsTask.get()).trySetResult(fresh);
        return fresh;
    }
}
