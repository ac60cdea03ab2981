package settings;

/** Parsed crash-reporting settings. */
public class Settings {
    public final int settingsVersion;
    public final long expiresAtMillis;
    // Whether crashes are stored and sessions turned into reports.
    public final boolean collectReports;

    public Settings(int settingsVersion, long expiresAtMillis, boolean collectReports) {
        this.settingsVersion = settingsVersion;
        this.expiresAtMillis = expiresAtMillis;
        this.collectReports = collectReports;
    }
}
