package p1;

import android.view.MenuItem;

/** A menu provider; a() is true when it handles the item. */
public interface q_2 {
    boolean a(MenuItem item);
}
