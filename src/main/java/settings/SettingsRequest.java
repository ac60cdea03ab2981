/*
 * Immutable set of the app and device values that SettingsSpiCall sends as query parameters.
 */
package settings;

/** What the settings request tells the server about this app and device. */
public class SettingsRequest {
    /**
     * Any of these strings may be null; SettingsSpiCall then leaves that parameter out.
     */
    public final String appId;
    public final String deviceModel;
    public final String osBuildVersion;
    public final String osDisplayVersion;
    /**
     * Sent as instance, and saved by SettingsController as the existing instance identifier.
     */
    public final String instanceId;
    public final String versionName;
    /**
     * Sent as build_version, while versionName goes as display_version.
     */
    public final String versionCode;
    /**
     * Sent as the source parameter, written as decimal text.
     */
    public final int deliveryMechanism;

    public SettingsRequest(String appId, String deviceModel, String osBuildVersion, String osDisplayVersion,
            crash.IdManager idManager, String instanceId, String versionName, String versionCode,
            int deliveryMechanism) {
        this.appId = appId;
        this.deviceModel = deviceModel;
        this.osBuildVersion = osBuildVersion;
        this.osDisplayVersion = osDisplayVersion;
        this.instanceId = instanceId;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.deliveryMechanism = deliveryMechanism;
    }
}
