package push;

/** A queued push message whose payload goes to the messaging step (DeferredAction kind 17). */
public class MessageTask {
    public final Object payload;

    public MessageTask(Object payload) {
        this.payload = payload;
    }
}
