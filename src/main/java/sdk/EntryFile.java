package sdk;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/*
 * Layout: a 4-byte big-endian entry count, then each entry as a 4-byte big-endian length and that
 * many bytes (one UTF-8 JSON event), oldest first. A zero-length file is an empty queue.
 */
public class EntryFile implements Closeable {
    // The live entries, oldest first; count is always their number.
    final List<byte[]> entries = new ArrayList<>();
    public int count;
    private final RandomAccessFile data;

    /** Opens file read/write and reads its entries; a bad count or length throws. */
    public EntryFile(File file) throws IOException {
        data = new RandomAccessFile(file, "rw");
        try {
            int total = data.length() == 0 ? 0 : data.readInt();
            for (int i = 0; i < total; i++) {
                int length = data.readInt();
                if (length < 0 || length > data.length() - data.getFilePointer()) {
                    throw new IOException("Bad entry length " + length + " in " + file);
                }
                byte[] entry = new byte[length];
                data.readFully(entry);
                entries.add(entry);
            }
        } catch (IOException e) {
            data.close();
            throw e;
        }
        count = entries.size();
    }

    public void removeFirst() throws IOException {
        if (count == 0) {
            throw new NoSuchElementException();
        }
        remove(0);
    }

    /** Removes one entry and rewrites the file, so that it always holds just the live entries. */
    void remove(int index) throws IOException {
        entries.remove(index);
        count = entries.size();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(count);
        for (byte[] entry : entries) {
            out.writeInt(entry.length);
            out.write(entry);
        }
        data.setLength(0);
        data.write(bytes.toByteArray());
    }

    @Override
    public void close() throws IOException {
        data.close();
    }
}
