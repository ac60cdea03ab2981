package notify;

/** The key NotificationHelper(Set) stores the config under. */
public interface ConfigKey {
}
