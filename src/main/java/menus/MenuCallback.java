package menus;

import android.view.MenuItem;

/** Told when a menu changes (onMenuModeChange) or an item in it is selected
 * (onMenuItemSelected). */
public interface MenuCallback {
    void onMenuModeChange(Menu menu);

    boolean onMenuItemSelected(Menu menu, MenuItem item);
}
