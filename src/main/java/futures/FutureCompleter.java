package futures;

/** The same completer under the name that deferred work uses. */
public class FutureCompleter extends Completer {

    public FutureCompleter(SafeFuture future) {
        super(future);
    }
}
