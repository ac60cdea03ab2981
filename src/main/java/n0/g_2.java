package n0;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class g_2 {

    /** An already completed future holding the value. */
    public static ListenableFuture c(Object value) {
        return Futures.immediateFuture(value);
    }
}
