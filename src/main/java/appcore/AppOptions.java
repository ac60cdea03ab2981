/*
 * Carries the app's options, here just an application id fixed at construction.
 */
package appcore;

public class AppOptions {
    public final String applicationId;

    public AppOptions(String applicationId) {
        this.applicationId = applicationId;
    }
}
