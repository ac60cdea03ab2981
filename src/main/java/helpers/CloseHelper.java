package helpers;

import java.io.Closeable;
import java.io.IOException;

public final class CloseHelper {

    /** Closes closeable while cause propagates: a close failure is added to cause, not thrown. */
    public static void closeAfter(Closeable closeable, Throwable cause) throws IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
