package i0;

/** A feature that needs a use case none of the given ones supplies. */
public class e_2 {
    public final String required;
    public final f0.b_2 feature;

    public e_2(String required, f0.b_2 feature) {
        this.required = required;
        this.feature = feature;
    }
}
