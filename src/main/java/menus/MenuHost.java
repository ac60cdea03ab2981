package menus;

import android.view.MenuItem;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds a toolbar's menu providers. */
public class MenuHost {
    public final CopyOnWriteArrayList<MenuProvider> providers = new CopyOnWriteArrayList<>();

    /** True when one of the providers handles the item. */
    public boolean onMenuItemSelected(MenuItem item) {
        for (MenuProvider provider : providers) {
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }
}
