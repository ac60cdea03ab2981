// Stand-in for Firebase Performance's Trace: name d, start and end timers k and l, counters e,
// subtraces h, sessions g and attributes.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Trace {
    public final String d;
    public final Timer k;
    public final Timer l;
    public final Map<String, perf.Counter> e = new HashMap<>();
    public final ArrayList<Trace> h = new ArrayList<>();
    public final List<perf.PerfSession> g = new ArrayList<>();
    public final Map<String, String> attributes = new HashMap<>();

    public Trace(String name, Timer start, Timer end) {
        this.d = name;
        this.k = start;
        this.l = end;
    }

    public Map<String, String> getAttributes() {
        return new HashMap<>(attributes);
    }

    /** A point in time: a is wall-clock microseconds, b monotonic microseconds. */
    public static class Timer {
        public final long a;
        public final long b;

        public Timer(long wallMicros, long monotonicMicros) {
            this.a = wallMicros;
            this.b = monotonicMicros;
        }

        /** Microseconds from this point to end. */
        public long c(Timer end) {
            return end.b - b;
        }
    }
}
