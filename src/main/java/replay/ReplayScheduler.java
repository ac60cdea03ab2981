package replay;

/** Schedules session-replay capture on its host queue (DeferredAction posts each step there). */
public class ReplayScheduler {
    public Object host;
    // The capture work of one step, such as recording a frame.
    public Runnable capture;

    /** One replay step, run on the host queue's thread: runs the capture. */
    public void step() {
        capture.run();
    }
}
