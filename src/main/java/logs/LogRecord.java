/*
 * Immutable value for one log record: the constructor stores each argument as given, without
 * checks or copying, so a caller that keeps the attributes map or the feature-flag list can still
 * change them afterwards.
 */
package logs;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/** One log record; times are Unix nanoseconds as decimal strings. */
public class LogRecord {
    // Per-process record counter.
    public static final AtomicLong sequence = new AtomicLong();

    public final String body;
    public final LogSeverity severity;
    /**
     * Raw Map with no declared key or value types.
     */
    public final Map attributes;
    public final String traceId;
    public final String spanId;
    public final Integer traceFlags;
    public final String distinctId;
    public final String sessionId;
    public final String screenName;
    public final List featureFlagKeys;
    public final String appState;
    /**
     * Kept as a string, so a value beyond the long range still fits; for example 1000000000 ns
     * after the epoch is "1000000000".
     */
    public final String timeUnixNano;
    public final String observedTimeUnixNano;

    /**
     * Parameters are positional and many are Strings, so swapping traceId and spanId, or the two
     * time strings, still compiles.
     */
    public LogRecord(String body, LogSeverity severity, Map attributes, String traceId, String spanId, Integer traceFlags, String distinctId, String sessionId, String screenName, List featureFlagKeys, String appState, String timeUnixNano, String observedTimeUnixNano) {
        this.body = body;
        this.severity = severity;
        this.attributes = attributes;
        this.traceId = traceId;
        this.spanId = spanId;
        this.traceFlags = traceFlags;
        this.distinctId = distinctId;
        this.sessionId = sessionId;
        this.screenName = screenName;
        this.featureFlagKeys = featureFlagKeys;
        this.appState = appState;
        this.timeUnixNano = timeUnixNano;
        this.observedTimeUnixNano = observedTimeUnixNano;
    }
}
