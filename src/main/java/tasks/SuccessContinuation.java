package tasks;

/** Maps a success value to a follow-up task. */
public interface SuccessContinuation {
    TaskHandle then(Object value);
}
