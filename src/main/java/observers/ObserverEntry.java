package observers;

import java.lang.ref.WeakReference;

/** A registered observer, held weakly so that registering it does not keep it alive. */
public class ObserverEntry {
    public final WeakReference<Runnable> observer;

    public ObserverEntry(Runnable observer) {
        this.observer = new WeakReference<>(observer);
    }
}
