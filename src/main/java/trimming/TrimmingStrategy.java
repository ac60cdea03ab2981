package trimming;

/** Shortens the frames stored with a crash. */
public interface TrimmingStrategy {
    StackTraceElement[] trim(StackTraceElement[] frames);
}
