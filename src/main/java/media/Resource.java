/*
 * Wraps a Closeable so that close reaches it at most once; an IOException from it escapes as an
 * UncheckedIOException.
 */
package media;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

/** A handle that is released once, by close. */
public class Resource implements Closeable {
    public final Closeable handle;
    public boolean closed;

    public Resource(Closeable handle) {
        this.handle = handle;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        // Set before closing, so a close that fails is not retried by a later call.
        closed = true;
        try {
            handle.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
