package futures;

/** Finishes the future it was made for. */
public class Completer {
    public final SafeFuture future;

    public Completer(SafeFuture future) {
        this.future = future;
    }

    public boolean complete(Object value) {
        return future.set(value);
    }
}
