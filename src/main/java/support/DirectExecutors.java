package support;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class DirectExecutors {

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        return MoreExecutors.directExecutor();
    }
}
