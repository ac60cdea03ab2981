package menus;

/** Listens for toolbar item clicks. */
public interface ToolbarItemListener {
}
