package layout;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params that carry the child's decoration insets in a. */
public class DecoratedLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect a = new Rect();

    public DecoratedLayoutParams(int width, int height) {
        super(width, height);
    }
}
