package e6;

/** A client whose service proxy is an e6.m_2. */
public class d_2 extends n5.e_2 {

    public d_2(m_2 service) {
        super(service);
    }
}
