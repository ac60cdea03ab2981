package n;

import android.view.MenuItem;

/** Told when a menu changes (E) or an item in it is selected (r). */
public interface k_2 {
    void E(m_2 menu);

    boolean r(m_2 menu, MenuItem item);
}
