package menus;

import androidx.appcompat.widget.Toolbar;

/** The item-click listener a toolbar gives its action menu. */
public class ToolbarActionMenuListener implements ActionMenuItemListener {
    public final Toolbar toolbar;

    public ToolbarActionMenuListener(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
