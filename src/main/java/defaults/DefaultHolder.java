package defaults;

/** The payload of the plain int-kind NotificationHelper: the default value. */
public class DefaultHolder {
    public final DefaultValue value;

    public DefaultHolder(DefaultValue value) {
        this.value = value;
    }
}
