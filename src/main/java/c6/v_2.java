package c6;

/** A request that carries the string a; the same request as n5.p_2. */
public class v_2 extends n5.p_2 {

    public v_2(String a) {
        super(a);
    }
}
