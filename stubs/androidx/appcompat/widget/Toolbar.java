// Stand-in for appcompat's Toolbar: menu view a, menu providers G, menu callback O, item listener I
package androidx.appcompat.widget;

public class Toolbar {
    public final ActionMenuView a = new ActionMenuView();
    public final p1.MenuHost G = new p1.MenuHost();
    public i5.i_2 O;
    public o.v1_2 I;
}
