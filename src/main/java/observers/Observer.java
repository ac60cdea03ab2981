package observers;

/** Receives new values or an error. */
public interface Observer {
    void u(Object value);

    void onError(Throwable e);
}
