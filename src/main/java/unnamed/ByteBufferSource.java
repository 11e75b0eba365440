/*
 * Exposes the remaining bytes of a ByteBuffer as a source read into a Buffer2 sink. Each read
 * hands over at most byteCount bytes and returns -1 once the slice position reaches its capacity.
 * Closing does nothing, and the timeout is always Timeout.d.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferSource implements wlc {

    public final ByteBuffer buffer;
    public final int capacity;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        // The slice starts at the caller's current position, so capacity counts only the bytes
        // that remained, and later limit changes leave the caller's buffer untouched.
        ByteBuffer slice = byteBuffer.slice();
        this.buffer = slice;
        this.capacity = slice.capacity();
    }

    @Override // unnamed.wlc
    public final void close() {
    }

    @Override // unnamed.wlc
    public final Timeout timeout() {
        return Timeout.d;
    }

    @Override // unnamed.wlc
    public final long read(Buffer2 sink, long byteCount) {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer.position() == this.capacity) {
            return -1L;
        }
        int capacity = this.capacity;
        long requestedLimit = byteBuffer.position() + byteCount;
        // The new limit is clamped to the slice end; for example, position 10, byteCount 100 and
        // capacity 50 give limit 50. The sum is held in a long so that a huge byteCount cannot
        // overflow an int.
        int newLimit = requestedLimit > capacity ? capacity : (int) requestedLimit;
        ((Buffer) byteBuffer).limit(newLimit);
        return sink.write(byteBuffer);
    }
}
