package e0;

/** The image capture use case. */
public class x0_2 extends c2_2 {

    public x0_2() {
        super(g0.g_2.IMAGE_CAPTURE);
    }
}
