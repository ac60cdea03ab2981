package futures;

/** A future still waiting for its result; it is a SafeFuture. */
public class PendingFuture extends SafeFuture {
}
