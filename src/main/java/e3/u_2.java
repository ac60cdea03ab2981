package e3;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params that carry the child's decoration insets in a. */
public class u_2 extends ViewGroup.MarginLayoutParams {
    public final Rect a = new Rect();

    public u_2(int width, int height) {
        super(width, height);
    }
}
