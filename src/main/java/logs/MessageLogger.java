package logs;

/** Takes a log message. */
public interface MessageLogger {
    void log(String message);
}
