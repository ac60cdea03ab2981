package futures;

/** Gets the value on success, the Throwable on failure. */
public interface FutureCallback {
    void onSuccess(Object value);

    void onFailure(Throwable e);
}
