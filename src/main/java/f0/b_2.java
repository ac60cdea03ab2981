package f0;

/** A camera feature of one type; each instance is one setting of it. */
public class b_2 {
    public final h0.b_2 type;

    public b_2(h0.b_2 type) {
        this.type = type;
    }

    public h0.b_2 a() {
        return type;
    }

    /** True when the camera supports this feature. */
    public boolean b(c3.b_2 camera, k0.b0_2 config) {
        return camera.f.contains(this);
    }
}
