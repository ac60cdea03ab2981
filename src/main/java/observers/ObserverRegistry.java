package observers;

import java.util.HashMap;
import java.util.Map;

/** The registered observers by key, guarded by lock. */
public class ObserverRegistry {
    public final Object lock = new Object();
    public final Map<ObserverKey, ObserverEntry> observers = new HashMap<>();

    /** Runs the entry's observer, if it is still alive. */
    public void notifyObserver(ObserverEntry entry) {
        Runnable observer = entry.observer.get();
        if (observer != null) {
            observer.run();
        }
    }
}
