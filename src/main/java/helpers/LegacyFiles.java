package helpers;

import db.BrimeLioCore;
import java.io.File;

public final class LegacyFiles {

    /** Whether file is there to be read as a legacy queue. */
    public static boolean isPresent(BrimeLioCore core, File file) {
        return file.isFile() && file.canRead();
    }

    /** Deletes file if it is there; a failure is logged. */
    public static void delete(File file, BrimeLioCore core) {
        if (file.exists() && !file.delete()) {
            core.logger.log("Could not delete " + file + ".");
        }
    }
}
