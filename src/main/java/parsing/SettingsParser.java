package parsing;

import org.json.JSONObject;

import settings.Settings;
import time.DateUtils;

/** Kind 1: reads settings JSON; a missing entry takes its default. */
public class SettingsParser {
    public final int kind;
    public final DateUtils clock;

    public SettingsParser(int kind, DateUtils clock) {
        this.kind = kind;
        this.clock = clock;
    }

    /** Without expires_at, the settings expire cache_duration seconds (default one hour) from now. */
    public Settings parse(JSONObject json) {
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : clock.currentTimeMillis() + json.optInt("cache_duration", 3600) * 1000L;
        JSONObject features = json.optJSONObject("features");
        boolean collectReports = features == null || features.optBoolean("collect_reports", true);
        return new Settings(json.optInt("settings_version", 0), expiresAt, collectReports);
    }
}
