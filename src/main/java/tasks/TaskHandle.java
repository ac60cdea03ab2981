package tasks;

/** A task; ResultTask is one. */
public interface TaskHandle {
}
