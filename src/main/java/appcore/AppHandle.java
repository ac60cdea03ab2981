package appcore;

import android.content.Context;

/** The app the components belong to; the component runtime sets deleted once the app is deleted. */
public class AppHandle {
    public final Context applicationContext;
    public final AppOptions options;
    public volatile boolean deleted;

    public AppHandle(Context applicationContext, AppOptions options) {
        this.applicationContext = applicationContext;
        this.options = options;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("The app was deleted");
        }
    }
}
