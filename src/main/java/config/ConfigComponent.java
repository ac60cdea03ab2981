/*
 * Keeps remote-config instances by name in a concurrent map.
 */
package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The remote-config component: its instances by name. */
public class ConfigComponent implements configinterop.RemoteConfigInterop {
    public final Map<String, RemoteConfig> instances = new ConcurrentHashMap<>();

    /**
     * Null when no instance is registered under the name.
     */
    public RemoteConfig getInstance(String name) {
        return instances.get(name);
    }
}
