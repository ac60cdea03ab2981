package e6;

/** A request tagged l. */
public class b_2 {
    public final String l;

    public b_2(String tag) {
        this.l = tag;
    }
}
