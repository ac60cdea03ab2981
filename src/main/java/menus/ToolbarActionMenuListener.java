package menus;

import androidx.appcompat.widget.Toolbar;

/** The item-click listener a toolbar b gives its action menu. */
public class ToolbarActionMenuListener implements menus.ActionMenuItemListener {
    public final Toolbar b;

    public ToolbarActionMenuListener(Toolbar toolbar) {
        this.b = toolbar;
    }
}
