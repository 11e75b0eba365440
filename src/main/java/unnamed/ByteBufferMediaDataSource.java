/*
 * Lets media framework code read bytes by absolute position from an in-memory ByteBuffer.
 */
package unnamed;

import android.media.MediaDataSource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferMediaDataSource extends MediaDataSource {
    public final ByteBuffer buffer;
    public ByteBufferMediaDataSource(final ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }

    @Override  // android.media.MediaDataSource
    public final void close() { }

    @Override  // android.media.MediaDataSource
    public final long getSize() {
        // The size is the limit, not the capacity, so bytes past the limit are never offered.
        return (long) buffer.limit();
    }

    @Override  // android.media.MediaDataSource
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        final ByteBuffer buf = this.buffer;
        // A read at or past the limit returns -1, which MediaDataSource treats as end of stream.
        if (position >= (long) buf.limit()) {
            return -1;
        }
        ((Buffer) buf).position((int) position);
        // The copy is clamped to the bytes left before the limit: limit 100, position 90 and size
        // 32 copy 10 bytes and return 10.
        final int min = Math.min(size, buf.remaining());
        buf.get(buffer, offset, min);
        return min;
    }
}
