package i6;

/** A client whose service proxy is an i6.m1_2. */
public class l1_2 extends n5.e_2 {

    public l1_2(m1_2 service) {
        super(service);
    }
}
