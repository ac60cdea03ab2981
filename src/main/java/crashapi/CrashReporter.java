package crashapi;

/** The crash-reporting component that creation hands the component runtime. */
public class CrashReporter {
    public final crash.CrashCore core;

    public CrashReporter(crash.CrashCore core) {
        this.core = core;
    }
}
