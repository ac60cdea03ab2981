/*
 * Iterator that reads an EntryFile's entry list by index and can delete the entry it last
 * returned, which rewrites the file.
 */
package sdk;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks an EntryFile from its head; remove deletes the entry next returned from the file. */
public class QueueIterator implements Iterator<byte[]> {
    private final EntryFile file;
    private int index;
    private boolean removable;

    public QueueIterator(EntryFile file) {
        this.file = file;
    }

    @Override
    public boolean hasNext() {
        // Reads count each time, so removals made through this iterator keep the index in range.
        return index < file.count;
    }

    @Override
    public byte[] next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        removable = true;
        // The clone keeps callers from changing the stored bytes.
        return file.entries.get(index++).clone();
    }

    @Override
    public void remove() {
        // remove is allowed once after each next; a second call throws.
        if (!removable) {
            throw new IllegalStateException();
        }
        removable = false;
        try {
            // Steps back so the entry that shifts into this slot is returned next: after next
            // gives entry 0, index goes from 1 back to 0.
            file.remove(--index);
        } catch (IOException e) {
            // Wrapped because Iterator.remove cannot throw a checked IOException.
            throw new UncheckedIOException(e);
        }
    }
}
