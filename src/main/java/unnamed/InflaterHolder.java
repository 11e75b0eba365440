/*
 * Owns a raw-deflate Inflater with no zlib header or checksum; close ends it and releases its
 * native memory.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class InflaterHolder implements Closeable {
    public final Inflater inflater = new Inflater(true);

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.inflater.end();
    }
}
