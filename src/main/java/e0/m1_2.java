package e0;

/** The preview use case. */
public class m1_2 extends c2_2 {

    public m1_2() {
        super(g0.g_2.PREVIEW);
    }
}
