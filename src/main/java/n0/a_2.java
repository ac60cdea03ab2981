package n0;

import com.google.common.util.concurrent.ListenableFuture;

/** Maps an input to a future. */
public interface a_2 {
    ListenableFuture apply(Object input);
}
