package menus;

/** The toolbar's menu callback; the same as MenuCallback. */
public interface ToolbarMenuCallback extends MenuCallback {
}
