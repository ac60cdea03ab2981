package tasks;

/** The task type that sources and task helpers hand out; it is a plain Task. */
public class ResultTask extends Task implements TaskHandle {
}
