package m5;

import androidx.appcompat.widget.Toolbar;

/** The item-click listener a toolbar b gives its action menu. */
public class w_2 implements o.j_2 {
    public final Toolbar b;

    public w_2(Toolbar toolbar) {
        this.b = toolbar;
    }
}
