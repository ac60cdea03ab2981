package logs;

public final class LogSeverityParser {

    /** The severity a level name ("info", "warn", ...) stands for, or null for an unknown name. */
    public static LogSeverity parse(String level) {
        for (LogSeverity severity : LogSeverity.values()) {
            if (severity.name().equalsIgnoreCase(level)) {
                return severity;
            }
        }
        return null;
    }
}
