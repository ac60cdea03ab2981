package futures;

/** Gets the value on success, the Throwable on failure. */
public interface FutureCallback {
    void b(Object value);

    void B(Throwable e);
}
