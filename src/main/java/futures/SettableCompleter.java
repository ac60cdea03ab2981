package futures;

/** Completes its future with a value (set) or fails it (setException). */
public class SettableCompleter extends Completer {

    public SettableCompleter(SafeFuture future) {
        super(future);
    }

    public void set(Object value) {
        complete(value);
    }

    public void setException(Throwable e) {
        future.setException(e);
    }
}
