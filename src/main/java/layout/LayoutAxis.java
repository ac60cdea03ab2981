package layout;

import android.view.View;

/** Child and edge queries along one layout axis. */
public interface LayoutAxis {
    View F(int index);

    int H(View child);

    int o(View child);

    int t();

    int y();
}
