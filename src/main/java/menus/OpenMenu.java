package menus;

/** An open menu in a cascading popup. */
public class OpenMenu {
    public final Menu menu;

    public OpenMenu(Menu menu) {
        this.menu = menu;
    }
}
