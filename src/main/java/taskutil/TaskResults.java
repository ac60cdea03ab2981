package taskutil;

import tasks.ResultTask;
import tasks.TaskSource;

public final class TaskResults {

    /** An already successful task holding the result. */
    public static ResultTask forResult(Object result) {
        TaskSource source = new TaskSource();
        source.trySetResult(result);
        return source.task;
    }
}
