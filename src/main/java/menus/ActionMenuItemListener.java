package menus;

/** Listens for item clicks in an action menu. */
public interface ActionMenuItemListener {
}
