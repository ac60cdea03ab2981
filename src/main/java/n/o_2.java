package n;

/** A menu item; a is its submenu, or null. */
public class o_2 {
    public final m_2 a;

    public o_2(m_2 submenu) {
        this.a = submenu;
    }
}
