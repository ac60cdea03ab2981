package workers;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import tasks.ResultTask;
import tasks.TaskSource;

/** Runs the crash code's work on its executor; as an Executor it also runs task continuations. */
public class Worker implements Executor {
    public final ExecutorService executor;

    public Worker(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable work) {
        executor.execute(work);
    }

    public Future<?> submit(Runnable work) {
        return executor.submit(work);
    }

    /** A task that completes like whichever of the two completes first. */
    public static ResultTask race(ResultTask first, ResultTask second) {
        TaskSource winner = new TaskSource();
        for (ResultTask task : new ResultTask[] {first, second}) {
            task.addOnSuccessListener(Runnable::run, winner::trySetResult);
            task.addOnFailureListener(Runnable::run, winner::trySetException);
        }
        return winner.task;
    }
}
