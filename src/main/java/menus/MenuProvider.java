package menus;

import android.view.MenuItem;

/** A menu provider; a() is true when it handles the item. */
public interface MenuProvider {
    boolean a(MenuItem item);
}
