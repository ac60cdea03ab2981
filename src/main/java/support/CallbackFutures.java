package support;

import futures.Completer;
import futures.Resolver;
import futures.SafeFuture;

public final class CallbackFutures {

    /**
     * Makes a future and hands its completer to the resolver at once; the resolver's return value
     * is only a label and is not kept.
     */
    public static SafeFuture getFuture(Resolver resolver) {
        SafeFuture future = new SafeFuture();
        resolver.shutdownInternal(new Completer(future));
        return future;
    }
}
