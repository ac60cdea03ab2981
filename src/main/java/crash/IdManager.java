package crash;

import android.content.Context;

/** Identifies the app install to the crash code. */
public class IdManager {
    // Slashes are stripped from device and OS names, which are sent with "/" between them.
    public static final String SLASH_REGEX = "/";
    public final Context context;
    public final String packageName;

    public IdManager(Context context, String packageName, installations.InstallationsApi installationsApi,
            CollectionArbiter arbiter) {
        this.context = context;
        this.packageName = packageName;
    }

    /** The package that installed the app, or null when it was installed otherwise. */
    public String getInstallerPackageName() {
        return context.getPackageManager().getInstallerPackageName(packageName);
    }
}
