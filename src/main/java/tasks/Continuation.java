/*
 * Gives the next step for a task; onSuccessTask awaits a returned Task and otherwise uses the
 * value as the result.
 */
package tasks;

public interface Continuation {
    Object executeTask(Task task) throws Exception;
}
