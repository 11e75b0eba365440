/*
 * Wraps a source so that every successful read is also copied into a buffered sink, and the sink
 * is closed at end of input. The connection is aborted when a read fails, or when close finds
 * unread input that cannot be discarded. The closed flag guards all three actions, so only the
 * first of sink close or connection abort ever runs.
 */
package unnamed;

import java.io.IOException;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public final class CloseableSource implements DataSource {

    public final BufferedSource source;
    public final FlagSnapshot connection;
    public final RealBufferedSink buffer;
    /**
     * Set just before the sink is closed or the connection is aborted; once true, neither runs
     * again.
     */
    public boolean closed;

    public CloseableSource(BufferedSource source, FlagSnapshot connection, RealBufferedSink buffer) {
        this.source = source;
        this.connection = connection;
        this.buffer = buffer;
    }

    @Override
    public final void close() throws IOException {
        if (!closed) {
            TimeZone timeZone = ListUtils.UTC;
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            timeUnit.getClass();
            boolean success;
            try {
                if (false) {
                    throw (IOException) null;
                }
                // Drains what is left through ListUtils.discard; a false result and an IOException
                // both count as failure and lead to the abort.
                success = ListUtils.discard(this, 100);
            } catch (IOException ignored) {
                success = false;
            }
            if (!success) {
                closed = true;
                connection.abort();
            }
        }
        // The wrapped source is closed on every call, whatever the flag says.
        source.close();
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            sink.getClass();
            long read;
            try {
                if (false) {
                    throw (IOException) null;
                }
                read = source.read(sink, byteCount);
            } catch (IOException e) {
                if (!closed) {
                    closed = true;
                    connection.abort();
                }
                // The abort does not swallow the failure; the caller still gets the exception.
                throw e;
            }
            if (read == -1) {
                if (!closed) {
                    closed = true;
                    buffer.close();
                }
                return -1;
            }
            // The bytes just read sit at the end of sink. Example: sink held 50 bytes and read
            // returns 20, so size is 70, offset is 50, and bytes 50 to 69 are copied.
            long offset = sink.size - read;
            sink.copyTo(buffer.bufferField, offset, read);
            buffer.emitCompleteSegments();
            return read;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Timeout timeout() {
        return source.timeout();
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
