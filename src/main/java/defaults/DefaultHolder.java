package defaults;

/** The payload of the plain int-kind NotificationHelper: the default value a. */
public class DefaultHolder {
    public final defaults.DefaultValue a;

    public DefaultHolder(defaults.DefaultValue value) {
        this.a = value;
    }
}
