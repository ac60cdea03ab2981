package menus;

/** The toolbar item listener that passes items on to b. */
public class ToolbarItemForwarder implements menus.ToolbarItemListener {
    public final menus.WindowCallbackHolder b;

    public ToolbarItemForwarder(menus.WindowCallbackHolder target) {
        this.b = target;
    }
}
