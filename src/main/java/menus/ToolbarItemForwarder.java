package menus;

/** The toolbar item listener that passes items on to target. */
public class ToolbarItemForwarder implements ToolbarItemListener {
    public final WindowCallbackHolder target;

    public ToolbarItemForwarder(WindowCallbackHolder target) {
        this.target = target;
    }
}
