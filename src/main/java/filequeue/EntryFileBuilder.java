package filequeue;

import java.io.File;
import java.io.IOException;
import sdk.EntryFile;

/** Opens a queue file as an EntryFile. */
public class EntryFileBuilder {
    // Marks a file of the legacy queue; the legacy layout (see EntryFile) is the one read here.
    public boolean legacy;
    public File file;

    public EntryFile build() throws IOException {
        return new EntryFile(file);
    }
}
