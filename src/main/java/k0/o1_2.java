package k0;

/** Receives new values or an error. */
public interface o1_2 {
    void u(Object value);

    void onError(Throwable e);
}
