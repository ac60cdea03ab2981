package menus;

import android.view.MenuItem;

/** Hover enter (n) and exit (c) on a menu item. */
public interface ItemHoverListener {
    void c(menus.Menu menu, MenuItem item);

    void n(menus.Menu menu, menus.MenuEntry item);
}
