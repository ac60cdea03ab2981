package menus;

import android.view.MenuItem;

/** Told when a menu changes (E) or an item in it is selected (r). */
public interface MenuCallback {
    void E(Menu menu);

    boolean r(Menu menu, MenuItem item);
}
