package logs;

/** Takes a log message. */
public interface MessageLogger {
    void e(String message);
}
