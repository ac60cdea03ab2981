package menus;

/** An open menu b in a cascading popup. */
public class OpenMenu {
    public final Menu b;

    public OpenMenu(Menu menu) {
        this.b = menu;
    }
}
