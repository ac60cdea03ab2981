package delay;

/** Delay state, guarded by lock: forced forces a delay, pendingDelay is the
 * pending delay, cancelled cancels it. */
public class DelayState {
    public final Object lock = new Object();
    public boolean forced;
    public Long pendingDelay;
    public boolean cancelled;
}
