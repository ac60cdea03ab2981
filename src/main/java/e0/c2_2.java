package e0;

/** A camera use case of the given kind. */
public class c2_2 {
    public final g0.g_2 type;

    public c2_2(g0.g_2 type) {
        this.type = type;
    }
}
