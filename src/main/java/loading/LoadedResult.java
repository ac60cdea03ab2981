package loading;

/** The loaded result that NotificationHelper.then continues from. */
public class LoadedResult {
}
