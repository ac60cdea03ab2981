package n;

/** An open menu b in a cascading popup. */
public class f_2 {
    public final m_2 b;

    public f_2(m_2 menu) {
        this.b = menu;
    }
}
