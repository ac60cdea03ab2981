package logs;

public enum LogSeverity {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    FATAL;

    // The parser of level names.
    public static final LogSeverityParser Companion = new LogSeverityParser();
}
