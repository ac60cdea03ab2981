package kb;

/** Takes a log message. */
public interface h0_2 {
    void e(String message);
}
