package tasks;

/** Completes its task: only the first result or exception counts. */
public class TaskSource {
    public final ResultTask task = new ResultTask();

    public boolean trySetResult(Object result) {
        return task.finish(result, null);
    }

    public boolean trySetException(Exception exception) {
        return task.finish(null, exception);
    }
}
