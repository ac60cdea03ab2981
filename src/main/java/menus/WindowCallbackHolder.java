/*
 * Keeps the window callback that ToolbarItemForwarder holds as its target.
 */
package menus;

import android.view.Window;

/** Holds the window callback. */
public class WindowCallbackHolder {
    public final Window.Callback callback;

    public WindowCallbackHolder(Window.Callback callback) {
        this.callback = callback;
    }
}
