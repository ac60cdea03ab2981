package layout;

import android.view.View;

/** Child and edge queries along one layout axis. */
public interface LayoutAxis {
    View getChildAt(int index);

    int getDecoratedEnd(View child);

    int getDecoratedStart(View child);

    int getStartAfterPadding();

    int getEndAfterPadding();
}
