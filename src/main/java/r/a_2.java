package r;

/** The plain function that NotificationHelper.apply wraps in a future. */
public interface a_2 {
    Object apply_2(Object input);
}
