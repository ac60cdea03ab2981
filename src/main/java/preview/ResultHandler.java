package preview;

import futures.Completer;

/** Finishes a pending future with the result it is given. */
public class ResultHandler {
    public final Completer completer;

    public ResultHandler(Completer completer) {
        this.completer = completer;
    }

    public void invoke(Object value) {
        completer.complete(value);
    }
}
