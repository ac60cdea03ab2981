package futures;

/** The plain function that NotificationHelper.apply wraps in a future. */
public interface PlainFunction {
    Object apply(Object input);
}
