package b1;

import futures.Completer;
import futures.SafeFuture;

/** Completes its future with a value (a) or fails it (b). */
public class i_2 extends Completer {

    public i_2(SafeFuture future) {
        super(future);
    }

    public void a(Object value) {
        complete(value);
    }

    public void b(Throwable e) {
        future.setException(e);
    }
}
