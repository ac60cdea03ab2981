package analytics;

/** The analytics component's key; the crash component asks for it as a deferred dependency. */
public interface AnalyticsConnector {
}
