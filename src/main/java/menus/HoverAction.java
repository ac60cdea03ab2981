package menus;

import java.util.ArrayList;
import notify.NotificationHelper;

/**
 * The delayed hover action of a cascading popup: closes the menus opened after the hovered one
 * (from next on), then opens the hovered item's submenu. menu is only the token it was posted
 * under.
 */
public class HoverAction implements Runnable {
    private final NotificationHelper popup;
    private final OpenMenu next;
    private final MenuEntry item;

    public HoverAction(NotificationHelper popup, OpenMenu next, MenuEntry item, Menu menu) {
        this.popup = popup;
        this.next = next;
        this.item = item;
    }

    @Override
    public void run() {
        ArrayList open = ((CascadingPopup) popup.payload).openMenus;
        if (next != null && open.contains(next)) {
            open.subList(open.indexOf(next), open.size()).clear();
        }
        if (item.submenu != null) {
            open.add(new OpenMenu(item.submenu));
        }
    }
}
