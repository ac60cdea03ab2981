package observers;

/** Receives new values or an error. */
public interface Observer {
    void onNewData(Object value);

    void onError(Throwable e);
}
