package tasks;

import tasks.TaskSource;

/** Completes its task with the value given to b or d; only the first one counts. */
public class ResultSource extends TaskSource {

    public void b(Object value) {
        trySetResult(value);
    }

    public boolean d(Object value) {
        return trySetResult(value);
    }
}
