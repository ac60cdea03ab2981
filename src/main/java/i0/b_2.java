package i0;

/** A supported combination. */
public class b_2 extends f_2 {
    public final g0.c_2 combination;

    public b_2(g0.c_2 combination) {
        this.combination = combination;
    }
}
