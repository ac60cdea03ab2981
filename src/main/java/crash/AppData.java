package crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/** What the crash code reports about the app: its build id (the mapping file id) and installed version. */
public class AppData {
    public final String buildId;
    public final String versionCode;
    public final String versionName;

    private AppData(String buildId, String versionCode, String versionName) {
        this.buildId = buildId;
        this.versionCode = versionCode;
        this.versionName = versionName;
    }

    /** Reads the installed package; throws when the package manager does not know it. */
    public static AppData create(Context context, IdManager idManager, String appId, String mappingFileId,
            ArrayList buildIds, com.google.crypto.tink.internal.k0_2 platformProvider)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        String versionName = info.versionName != null ? info.versionName : "0.0";
        return new AppData(mappingFileId, Long.toString(info.getLongVersionCode()), versionName);
    }
}
