package closeables;

import java.io.Closeable;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Closes the resource it holds; an I/O failure is rethrown unchecked. */
public class Closer {
    public final Closeable resource;

    public Closer(Closeable resource) {
        this.resource = resource;
    }

    public void close() {
        try {
            resource.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
