package k6;

import java.util.ArrayList;
import notify.NotificationHelper;

/**
 * The delayed hover action of a cascading popup: closes the menus opened after the hovered one
 * (from next on), then opens the hovered item's submenu. menu is only the token it was posted
 * under.
 */
public class wh implements Runnable {
    private final NotificationHelper popup;
    private final n.f_2 next;
    private final n.o_2 item;

    public wh(NotificationHelper popup, n.f_2 next, n.o_2 item, n.m_2 menu) {
        this.popup = popup;
        this.next = next;
        this.item = item;
    }

    @Override
    public void run() {
        ArrayList open = ((n.g_2) popup.payload).h;
        if (next != null && open.contains(next)) {
            open.subList(open.indexOf(next), open.size()).clear();
        }
        if (item.a != null) {
            open.add(new n.f_2(item.a));
        }
    }
}
