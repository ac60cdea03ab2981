package u9;

/** The toolbar item listener that passes items on to b. */
public class c_2 implements o.v1_2 {
    public final k.j0_2 b;

    public c_2(k.j0_2 target) {
        this.b = target;
    }
}
