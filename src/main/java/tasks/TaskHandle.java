package tasks;

/** A task; tasks.ResultTask is one. */
public interface TaskHandle {
}
