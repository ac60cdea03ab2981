package defaults;

/** h is the shared default instance. */
public class DefaultValue {
    public static final DefaultValue h = new DefaultValue();
}
