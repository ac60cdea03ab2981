package delay;

/** Delay state, guarded by t: w forces a delay, v is the pending delay, u cancels it. */
public class DelayState {
    public final Object t = new Object();
    public boolean w;
    public Long v;
    public boolean u;
}
