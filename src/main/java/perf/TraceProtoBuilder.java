package perf;

/**
 * Builds a TraceProto. build() hands out message; the next write first copies it (copyOnWrite()),
 * so a built message never changes.
 */
public class TraceProtoBuilder {
    public TraceProto message = new TraceProto();
    private boolean built;

    public void copyOnWrite() {
        if (built) {
            message = message.copy();
            built = false;
        }
    }

    public void setName(String name) {
        copyOnWrite();
        message.name = name;
    }

    public void setStart(long start) {
        copyOnWrite();
        message.start = start;
    }

    public void setDuration(long duration) {
        copyOnWrite();
        message.duration = duration;
    }

    public void putCounter(long value, String name) {
        copyOnWrite();
        message.counters.put(name, value);
    }

    public void addSubtrace(TraceProto subtrace) {
        copyOnWrite();
        message.subtraces.add(subtrace);
    }

    public TraceProto build() {
        built = true;
        return message;
    }
}
