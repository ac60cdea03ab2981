package futures;

import futures.Completer;
import futures.SafeFuture;

/** Completes its future with a value (a) or fails it (b). */
public class SettableCompleter extends Completer {

    public SettableCompleter(SafeFuture future) {
        super(future);
    }

    public void a(Object value) {
        complete(value);
    }

    public void b(Throwable e) {
        future.setException(e);
    }
}
