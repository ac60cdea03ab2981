package taskutil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import tasks.ResultTask;
import tasks.TaskSource;

public final class TaskResults {

    /** An already successful task holding the result. */
    public static ResultTask forResult(Object result) {
        TaskSource source = new TaskSource();
        source.trySetResult(result);
        return source.task;
    }

    /** A task that completes with what the work returns on the executor, or fails with what it throws. */
    public static ResultTask call(Executor executor, Callable work) {
        TaskSource source = new TaskSource();
        executor.execute(() -> {
            try {
                source.trySetResult(work.call());
            } catch (Exception e) {
                source.trySetException(e);
            }
        });
        return source.task;
    }
}
