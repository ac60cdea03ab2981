// Stand-in for appcompat's ActionMenuView: menu callback v, item-click listener A, presenter t.
package androidx.appcompat.widget;

public class ActionMenuView {
    public n.k_2 v;
    public o.j_2 A;
    public c_2 t;
}
