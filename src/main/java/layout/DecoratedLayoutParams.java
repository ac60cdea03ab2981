package layout;

import android.graphics.Rect;
import android.view.ViewGroup;

/** Layout params that carry the child's decoration insets. */
public class DecoratedLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public DecoratedLayoutParams(int width, int height) {
        super(width, height);
    }
}
