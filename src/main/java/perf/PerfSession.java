package perf;

import java.util.List;

/** A perf session with id a. */
public class PerfSession {
    public final String a;

    public PerfSession(String id) {
        this.a = id;
    }

    /** The sessions as protos, or null when there are none. */
    public static perf.SessionProto[] b(List sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        perf.SessionProto[] protos = new perf.SessionProto[sessions.size()];
        for (int i = 0; i < protos.length; i++) {
            protos[i] = new perf.SessionProto(((PerfSession) sessions.get(i)).a);
        }
        return protos;
    }
}
