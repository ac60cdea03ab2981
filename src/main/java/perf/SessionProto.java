package perf;

/** A perf session proto. */
public class SessionProto {
    public final String sessionId;

    public SessionProto(String sessionId) {
        this.sessionId = sessionId;
    }
}
