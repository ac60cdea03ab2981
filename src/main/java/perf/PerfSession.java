package perf;

import java.util.List;

/** A perf session with an id. */
public class PerfSession {
    public final String id;

    public PerfSession(String id) {
        this.id = id;
    }

    /** The sessions as protos, or null when there are none. */
    public static SessionProto[] toProtos(List sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        SessionProto[] protos = new SessionProto[sessions.size()];
        for (int i = 0; i < protos.length; i++) {
            protos[i] = new SessionProto(((PerfSession) sessions.get(i)).id);
        }
        return protos;
    }
}
