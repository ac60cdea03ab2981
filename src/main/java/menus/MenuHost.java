package menus;

import android.view.MenuItem;
import java.util.concurrent.CopyOnWriteArrayList;

/** Holds a toolbar's menu providers in b. */
public class MenuHost {
    public final CopyOnWriteArrayList<MenuProvider> b = new CopyOnWriteArrayList<>();

    /** True when one of the providers handles the item. */
    public boolean a(MenuItem item) {
        for (MenuProvider provider : b) {
            if (provider.a(item)) {
                return true;
            }
        }
        return false;
    }
}
