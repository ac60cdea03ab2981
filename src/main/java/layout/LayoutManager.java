package layout;

import android.view.View;
import android.view.ViewGroup;

/** Lays out the children of a parent; height is the parent's height from the last layout. */
public class LayoutManager {
    public final ViewGroup parent;
    public int height;

    public LayoutManager(ViewGroup parent) {
        this.parent = parent;
    }

    public View getChildAt(int index) {
        return parent.getChildAt(index);
    }

    public int getPaddingTop() {
        return parent.getPaddingTop();
    }

    public int getPaddingBottom() {
        return parent.getPaddingBottom();
    }
}
