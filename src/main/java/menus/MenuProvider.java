package menus;

import android.view.MenuItem;

/** A menu provider; onMenuItemSelected() is true when it handles the item. */
public interface MenuProvider {
    boolean onMenuItemSelected(MenuItem item);
}
