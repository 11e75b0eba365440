/*
 * Adapts an InputStream to the Source interface by reading into a writable segment of a Buffer2,
 * checking the Timeout before each read. One read call fills at most the space left in that one
 * 8192-byte segment, so callers that need more bytes must call again.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class BufferedSourceType implements Source {
    public final InputStream input;
    public final Timeout timeout;

    public BufferedSourceType(InputStream inputStream, Timeout timeout) {
        inputStream.getClass();
        this.input = inputStream;
        this.timeout = timeout;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            // A zero count returns 0 before the timeout is checked or a segment is taken; a
            // negative count is rejected with a message that includes the value.
            sink.getClass();
            if (byteCount == 0) {
                return 0L;
            }
            if (byteCount < 0) {
                SharedFunctions.throwIllegalArgumentFor(IdGenerator2.concat(byteCount, "byteCount < 0: "));
                return 0L;
            }
            try {
                this.timeout.throwIfReached();
                Segment segment = sink.writableSegment(1);
                // The length is capped by both byteCount and the free space after segment.limit.
                // For example, a limit of 8000 with byteCount 1000 reads at most 192 bytes.
                int bytesRead = this.input.read(segment.data, segment.limit, (int) Math.min(byteCount, 8192 - segment.limit));
                if (bytesRead == -1) {
                    // At end of stream, a segment holding no unread bytes is popped from the head
                    // and returned to SegmentPool, so the buffer is not left holding an empty
                    // segment.
                    if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                    return -1L;
                }
                segment.limit += bytesRead;
                long count = bytesRead;
                sink.size += count;
                return count;
            } catch (AssertionError e) {
                // An AssertionError that IoErrorCheck.isIoFailure accepts is rethrown as
                // IOException; any other AssertionError propagates unchanged.
                if (IoErrorCheck.isIoFailure(e)) {
                    throw new IOException(e);
                }
                throw e;
            }
        } catch (Throwable th) {
            // Every throwable, IOException included, leaves read unwrapped through rethrow.
            throw rethrow(th);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
