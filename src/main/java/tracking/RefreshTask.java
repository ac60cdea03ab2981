package tracking;

import java.util.HashSet;
import observers.ObserverKey;
import observers.ObserverRegistry;

/** One refresh pass over a registry's observers (DeferredAction kind 18). */
public class RefreshTask {
    public final ObserverRegistry registry;
    // The keys whose observers this pass notifies; null means all.
    public final HashSet<ObserverKey> selectedKeys;

    public RefreshTask(ObserverRegistry registry, HashSet<ObserverKey> selectedKeys) {
        this.registry = registry;
        this.selectedKeys = selectedKeys;
    }

    /** Unregisters the observers that are gone, so that the pass reaches live ones only. */
    public void prepare() {
        synchronized (registry.lock) {
            registry.observers.values().removeIf(entry -> entry.observer.get() == null);
        }
    }
}
