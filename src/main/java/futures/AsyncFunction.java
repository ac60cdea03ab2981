package futures;

import com.google.common.util.concurrent.ListenableFuture;

/** Maps an input to a future. */
public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
