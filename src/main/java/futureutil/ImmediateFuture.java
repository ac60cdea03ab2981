/*
 * Shared constant, so code that needs a finished future without a value reuses one instance.
 */
package futureutil;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ImmediateFuture {
    /** Already completed, with null. */
    public static final ListenableFuture NULL_FUTURE = Futures.immediateFuture(null);
}
