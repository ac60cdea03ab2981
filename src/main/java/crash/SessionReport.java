package crash;

import java.io.File;

/** A session's crash report and the file it is stored in. */
public class SessionReport {
    public final String sessionId;
    public final File reportFile;

    public SessionReport(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }
}
