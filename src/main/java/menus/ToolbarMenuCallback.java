package menus;

/** The toolbar's menu callback; the same as menus.MenuCallback. */
public interface ToolbarMenuCallback extends menus.MenuCallback {
}
