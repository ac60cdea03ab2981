package k;

import android.view.Window;

/** Holds the window callback b. */
public class j0_2 {
    public final Window.Callback b;

    public j0_2(Window.Callback callback) {
        this.b = callback;
    }
}
