package hosts;

/** Something that runs posted tasks; queues.TaskQueue is the one there is. */
public interface TaskHost {
    void post(Runnable task);
}
