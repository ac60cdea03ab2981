package menus;

/** A menu item; submenu is its submenu, or null. */
public class MenuEntry {
    public final Menu submenu;

    public MenuEntry(Menu submenu) {
        this.submenu = submenu;
    }
}
