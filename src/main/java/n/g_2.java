package n;

import android.os.Handler;
import java.util.ArrayList;

/** A cascading popup: h holds the open menus in order, f runs its delayed hover actions. */
public class g_2 {
    public final Handler f;
    public final ArrayList h = new ArrayList();

    public g_2(Handler handler) {
        this.f = handler;
    }
}
