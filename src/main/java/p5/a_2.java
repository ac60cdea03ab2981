package p5;

/** A client whose service proxy is a p5.b_2. */
public class a_2 extends n5.e_2 {

    public a_2(b_2 service) {
        super(service);
    }
}
