package util;

import java.time.Instant;

public final class DateUtils {

    /** The time as nanoseconds since the Unix epoch in decimal; null means now. */
    public static String timeUnixNano(Instant time) {
        Instant t = time == null ? Instant.now() : time;
        return Long.toString(t.getEpochSecond() * 1_000_000_000L + t.getNano());
    }
}
