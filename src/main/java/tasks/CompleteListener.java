/*
 * Receives a task, successful or failed, through one callback.
 */
package tasks;

public interface CompleteListener {
    void handleResult(Task task);
}
