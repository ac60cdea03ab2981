package menus;

/** A menu. */
public class Menu {
}
