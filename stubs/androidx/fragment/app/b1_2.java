// Stand-in for the fragment library's menu provider: it hands menus and items to its host a.
package androidx.fragment.app;

import android.view.MenuItem;

public class b1_2 implements menus.MenuProvider {
    public final Host a;

    public b1_2(Host host) {
        this.a = host;
    }

    @Override
    public boolean onMenuItemSelected(MenuItem item) {
        return a.a(item);
    }

    /** Prepares a menu (t) and handles its items (a). */
    public interface Host {
        void t(menus.Menu menu);

        boolean a(MenuItem item);
    }
}
