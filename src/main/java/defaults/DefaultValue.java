package defaults;

/** DEFAULT is the shared default instance. */
public class DefaultValue {
    public static final DefaultValue DEFAULT = new DefaultValue();
}
