package loading;

/** The loaded result that NotificationHelper.j continues from. */
public class LoadedResult {
}
