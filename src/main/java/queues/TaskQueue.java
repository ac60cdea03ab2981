package queues;

import android.os.Handler;
import android.os.Looper;
import hosts.TaskHost;

/** Runs posted tasks in order on its looper's thread. */
public class TaskQueue implements TaskHost {
    public final Handler handler;

    public TaskQueue(Looper looper) {
        this.handler = new Handler(looper);
    }

    @Override
    public void post(Runnable task) {
        handler.post(task);
    }
}
