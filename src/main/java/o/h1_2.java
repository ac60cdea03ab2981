package o;

import android.view.MenuItem;

/** Hover enter (n) and exit (c) on a menu item. */
public interface h1_2 {
    void c(n.m_2 menu, MenuItem item);

    void n(n.m_2 menu, n.o_2 item);
}
