package requests;

import futures.Completer;
import tasks.CompleteListener;
import tasks.Task;

/**
 * Keeps the completer of a request's future; when the request's task completes, the future gets
 * its result, or is cancelled if the task failed.
 */
public class RequestCompleteListener implements CompleteListener {
    public Completer completer;

    @Override
    public void handleResult(Task task) {
        if (task.isSuccessful()) {
            completer.complete(task.getResult());
        } else {
            completer.future.cancel(false);
        }
    }
}
