package menus;

import android.view.Window;

/** Holds the window callback b. */
public class WindowCallbackHolder {
    public final Window.Callback b;

    public WindowCallbackHolder(Window.Callback callback) {
        this.b = callback;
    }
}
