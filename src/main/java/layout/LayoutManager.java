package layout;

import android.view.View;
import android.view.ViewGroup;

/** Lays out the children of a parent; g is the parent's height from the last layout. */
public class LayoutManager {
    public final ViewGroup parent;
    public int g;

    public LayoutManager(ViewGroup parent) {
        this.parent = parent;
    }

    public View o(int index) {
        return parent.getChildAt(index);
    }

    public int u() {
        return parent.getPaddingTop();
    }

    public int r() {
        return parent.getPaddingBottom();
    }
}
