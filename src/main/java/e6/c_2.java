package e6;

/** The binder callback of an e6 call; it works like b6.b_2. */
public class c_2 extends b6.b_2 {

    public c_2(u6.i_2 source) {
        super(0, source);
    }
}
