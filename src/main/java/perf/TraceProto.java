/*
 * Mutable trace message filled in through TraceProtoBuilder, whose copyOnWrite switches to a
 * copy() of it after build() so a built message keeps its contents.
 */
package perf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A trace proto: name, start and duration in microseconds, counters, attributes, subtraces and
 * sessions.
 */
public class TraceProto {
    public String name;
    public long start;
    public long duration;
    /**
     * Insertion order keeps counters in the order they were put.
     */
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final Map<String, String> attributes = new HashMap<>();
    public final List<TraceProto> subtraces = new ArrayList<>();
    public final List<SessionProto> sessions = new ArrayList<>();

    TraceProto() {
    }

    /**
     * Shallow copy: the maps and lists are new, but the subtrace and session objects in them are
     * shared.
     */
    TraceProto copy() {
        TraceProto copy = new TraceProto();
        copy.name = name;
        copy.start = start;
        copy.duration = duration;
        copy.counters.putAll(counters);
        copy.attributes.putAll(attributes);
        copy.subtraces.addAll(subtraces);
        copy.sessions.addAll(sessions);
        return copy;
    }

    public static TraceProtoBuilder newBuilder() {
        return new TraceProtoBuilder();
    }

    /**
     * Returns the trace's live map, so changes made through it change the trace.
     */
    public static Map attributesOf(TraceProto trace) {
        return trace.attributes;
    }

    public static void addSessions(TraceProto trace, List sessions) {
        trace.sessions.addAll(sessions);
    }
}
