package logs;

/** The session log files of the crash code, kept in its store. */
public class LogFileManager {
    public final filestore.FileStore store;

    public LogFileManager(filestore.FileStore store) {
        this.store = store;
    }
}
