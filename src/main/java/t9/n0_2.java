package t9;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A trace proto: name, start and duration in microseconds, counters, attributes, subtraces and
 * sessions.
 */
public class n0_2 {
    public String name;
    public long start;
    public long duration;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final Map<String, String> attributes = new HashMap<>();
    public final List<n0_2> subtraces = new ArrayList<>();
    public final List<h0_2> sessions = new ArrayList<>();

    n0_2() {
    }

    n0_2 copy() {
        n0_2 copy = new n0_2();
        copy.name = name;
        copy.start = start;
        copy.duration = duration;
        copy.counters.putAll(counters);
        copy.attributes.putAll(attributes);
        copy.subtraces.addAll(subtraces);
        copy.sessions.addAll(sessions);
        return copy;
    }

    public static k0_2 L() {
        return new k0_2();
    }

    public static Map w(n0_2 trace) {
        return trace.attributes;
    }

    public static void y(n0_2 trace, List sessions) {
        trace.sessions.addAll(sessions);
    }
}
