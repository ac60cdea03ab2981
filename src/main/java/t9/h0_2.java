package t9;

/** A perf session proto. */
public class h0_2 {
    public final String sessionId;

    public h0_2(String sessionId) {
        this.sessionId = sessionId;
    }
}
