// Stand-in for appcompat's Toolbar: menu view a, menu providers G, menu callback O, item listener I
package androidx.appcompat.widget;

public class Toolbar {
    public final ActionMenuView a = new ActionMenuView();
    public final menus.MenuHost G = new menus.MenuHost();
    public menus.ToolbarMenuCallback O;
    public menus.ToolbarItemListener I;
}
