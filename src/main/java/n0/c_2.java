package n0;

/** Gets the value on success, the Throwable on failure. */
public interface c_2 {
    void b(Object value);

    void B(Throwable e);
}
