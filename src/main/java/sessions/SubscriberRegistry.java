package sessions;

import java.util.EnumMap;
import java.util.Map;

/** The session subscribers by name; each name has one Dependency for the life of the process. */
public final class SubscriberRegistry {
    public static final SubscriberRegistry INSTANCE = new SubscriberRegistry();
    private static final Map<SubscriberName, Dependency> DEPENDENCIES = new EnumMap<>(SubscriberName.class);

    public static Dependency getDependency(SubscriberName name) {
        synchronized (DEPENDENCIES) {
            return DEPENDENCIES.computeIfAbsent(name, key -> new Dependency());
        }
    }
}
