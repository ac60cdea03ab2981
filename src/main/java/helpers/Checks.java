package helpers;

public final class Checks {

    /** Throws an IllegalStateException (with message, if any) unless condition holds. */
    public static void require(Object message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message == null ? "Check failed." : message.toString());
        }
    }
}
