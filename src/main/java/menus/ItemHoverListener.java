package menus;

import android.view.MenuItem;

/** Hover enter (onItemHoverEnter) and exit (onItemHoverExit) on a menu item. */
public interface ItemHoverListener {
    void onItemHoverExit(Menu menu, MenuItem item);

    void onItemHoverEnter(Menu menu, MenuEntry item);
}
