/*
 * InputStream wrapper that passes every call to the wrapped stream. It remembers the last
 * IOException thrown by any read or skip, then rethrows it.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class RecordingInputStream extends InputStream {

    public com.bumptech.glide.load.resource.bitmap.a wrapped;
    /**
     * Set only by read and skip failures and never cleared here, so it keeps the most recent
     * failure.
     */
    public IOException lastError;

    public static final ArrayDeque POOL = new ArrayDeque(0);

    @Override
    public final int available() {
        // available, close, mark and reset pass straight through without recording errors.
        return this.wrapped.available();
    }

    @Override
    public final void close() throws IOException {
        this.wrapped.close();
    }

    @Override
    public final void mark(int i) {
        this.wrapped.mark(i);
    }

    @Override
    public final boolean markSupported() {
        this.wrapped.getClass();
        // Reports mark support as true whatever the wrapped stream says, after getClass() throws
        // if wrapped is null.
        return true;
    }

    @Override
    public final int read() throws IOException {
        try {
            return this.wrapped.read();
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        try {
            return this.wrapped.read(buffer);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final synchronized void reset() {
        this.wrapped.reset();
    }

    @Override
    public final long skip(long count) throws IOException {
        try {
            return this.wrapped.skip(count);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        try {
            return this.wrapped.read(buffer, offset, length);
        } catch (IOException e) {
            this.lastError = e;
            throw e;
        }
    }
}
