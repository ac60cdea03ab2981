package app.dispatch;

/** One event for the transport: its type and its payload. */
public class Event {
    public enum Type { DEFAULT, URGENT }

    public final Type type;
    public final Object payload;

    public Event(Type type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
