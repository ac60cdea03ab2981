package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * A result that arrives later. A listener added before completion runs once the task completes,
 * one added after runs at once; either way on the executor it was given.
 */
public class Task {
    private final Object lock = new Object();
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public Object getResult() {
        synchronized (lock) {
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        whenComplete(executor, () -> {
            if (isSuccessful()) {
                listener.onResult(getResult());
            }
        });
        return this;
    }

    public Task addOnFailureListener(Executor executor, FailureListener listener) {
        whenComplete(executor, () -> {
            if (getException() != null) {
                listener.onFailure(getException());
            }
        });
        return this;
    }

    /**
     * Once this task succeeds, the continuation runs on the executor; the returned task completes
     * like the task the continuation gives back (or with its plain value). A failure of this task
     * or of the continuation fails the returned task.
     */
    public ResultTask onSuccessTask(Executor executor, Continuation continuation) {
        TaskSource next = new TaskSource();
        whenComplete(executor, () -> {
            if (!isSuccessful()) {
                next.trySetException(getException());
                return;
            }
            try {
                Object then = continuation.executeTask(this);
                if (then instanceof Task) {
                    Task thenTask = (Task) then;
                    thenTask.whenComplete(Runnable::run, () -> thenTask.copyTo(next));
                } else {
                    next.trySetResult(then);
                }
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next.task;
    }

    private void copyTo(TaskSource source) {
        if (isSuccessful()) {
            source.trySetResult(getResult());
        } else {
            source.trySetException(getException());
        }
    }

    private void whenComplete(Executor executor, Runnable action) {
        synchronized (lock) {
            if (!complete) {
                waiting.add(() -> executor.execute(action));
                return;
            }
        }
        executor.execute(action);
    }

    /** Completes the task once; a later call changes nothing and gives false. */
    boolean finish(Object result, Exception exception) {
        List<Runnable> listeners;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            listeners = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        return true;
    }
}
