package g0;

import java.util.Set;

/** A combination of camera features. */
public class c_2 {
    public final Set features;

    public c_2(Set features) {
        this.features = features;
    }
}
