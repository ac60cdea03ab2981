package menus;

import android.os.Handler;
import java.util.ArrayList;

/** A cascading popup: openMenus holds the open menus in order,
 * handler runs its delayed hover actions. */
public class CascadingPopup {
    public final Handler handler;
    public final ArrayList openMenus = new ArrayList();

    public CascadingPopup(Handler handler) {
        this.handler = handler;
    }
}
