/*
 * The names session subscribers register under; one name exists.
 */
package sessions;

public enum SubscriberName {
    CRASHLYTICS
}
