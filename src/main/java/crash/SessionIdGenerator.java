package crash;

import java.util.UUID;

/** A new random session id, made at construction. */
public class SessionIdGenerator {
    public final String value = UUID.randomUUID().toString().replace("-", "");
}
