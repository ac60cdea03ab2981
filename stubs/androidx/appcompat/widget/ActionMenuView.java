// Stand-in for appcompat's ActionMenuView: menu callback v, item-click listener A, presenter t.
package androidx.appcompat.widget;

public class ActionMenuView {
    public menus.MenuCallback v;
    public menus.ActionMenuItemListener A;
    public c_2 t;
}
