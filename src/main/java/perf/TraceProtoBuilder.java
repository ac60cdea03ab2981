package perf;

/**
 * Builds a TraceProto. g() hands out b; the next write first copies it (i()), so a built message never
 * changes.
 */
public class TraceProtoBuilder {
    public TraceProto b = new TraceProto();
    private boolean built;

    public void i() {
        if (built) {
            b = b.copy();
            built = false;
        }
    }

    public void n(String name) {
        i();
        b.name = name;
    }

    public void l(long start) {
        i();
        b.start = start;
    }

    public void m(long duration) {
        i();
        b.duration = duration;
    }

    public void k(long value, String name) {
        i();
        b.counters.put(name, value);
    }

    public void j(TraceProto subtrace) {
        i();
        b.subtraces.add(subtrace);
    }

    public TraceProto g() {
        built = true;
        return b;
    }
}
