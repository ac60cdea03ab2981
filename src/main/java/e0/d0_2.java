package e0;

/** The payload of the plain int-kind NotificationHelper: the default value a. */
public class d0_2 {
    public final de.d_2 a;

    public d0_2(de.d_2 value) {
        this.a = value;
    }
}
