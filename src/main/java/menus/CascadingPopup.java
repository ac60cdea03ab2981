package menus;

import android.os.Handler;
import java.util.ArrayList;

/** A cascading popup: h holds the open menus in order, f runs its delayed hover actions. */
public class CascadingPopup {
    public final Handler f;
    public final ArrayList h = new ArrayList();

    public CascadingPopup(Handler handler) {
        this.f = handler;
    }
}
