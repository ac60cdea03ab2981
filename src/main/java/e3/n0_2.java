package e3;

import android.view.View;

/** Child and edge queries along one layout axis. */
public interface n0_2 {
    View F(int index);

    int H(View child);

    int o(View child);

    int t();

    int y();
}
