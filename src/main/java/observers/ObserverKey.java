/*
 * Value key for observer lookup: two keys match when their names are equal, and the hash follows
 * the name.
 */
package observers;

/** Names one observer in an ObserverRegistry. */
public class ObserverKey {
    public final String name;

    public ObserverKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // The name must not be null, or equals and hashCode throw.
        return other instanceof ObserverKey && ((ObserverKey) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
