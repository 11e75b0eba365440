/*
 * okio Sink that consumes and drops whatever is written; close and flush do nothing, and writes
 * never time out.
 */
package unnamed;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

public final class NullSink implements Sink {
    // discards everything written to it
    @Override
    public final void write(Buffer source, long byteCount) throws java.io.IOException {
        // Skipping removes the bytes from the source buffer, so the caller sees them as written.
        source.skip(byteCount);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final Timeout timeout() {
        return Timeout.NONE;
    }
}
