package menus;

/** A menu item; a is its submenu, or null. */
public class MenuEntry {
    public final Menu a;

    public MenuEntry(Menu submenu) {
        this.a = submenu;
    }
}
