package c3;

import java.util.List;
import java.util.Set;

/** A camera: d holds the features always on, f the features it supports. */
public class b_2 {
    public final Set d;
    public final List f;

    public b_2(Set baseFeatures, List supported) {
        this.d = baseFeatures;
        this.f = supported;
    }
}
