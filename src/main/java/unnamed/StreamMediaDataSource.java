/*
 * Serves a MediaDataSource from a SeekableInputStream while tracking the stream position itself,
 * so it seeks only when a read asks for a different offset. The size is reported as unknown (-1),
 * and close leaves the stream open.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class StreamMediaDataSource extends MediaDataSource {
    /**
     * -1 after a failed read marks the position as unknown, so the next read always seeks.
     */
    public long position;
    public final SeekableInputStream source;

    public StreamMediaDataSource(final SeekableInputStream source) {
        this.source = source;
    }

    public final void close() {
    }

    public final long getSize() {
        return -1L;
    }

    public final int readAt(final long n, final byte[] array, final int n2, final int n3) {
        final SeekableInputStream source = this.source;
        final InputStream inputStream = source.stream;
        // A zero-length request returns 0 before the offset is checked or any stream call is made.
        if (n3 == 0) {
            return 0;
        }
        try {
            if (n < 0L) {
                return -1;
            }
            final long position = this.position;
            if (position != n) {
                // With a known position, an offset at or beyond position plus the available bytes
                // counts as end of data. Example: position 100 with 50 bytes available makes
                // offset 150 return -1 without seeking.
                if (position >= 0L && n >= position + inputStream.available()) {
                    return -1;
                }
                source.seek(n);
                this.position = n;
            }
            // The read length is capped at the bytes the stream reports as available.
            int available = n3;
            if (n3 > inputStream.available()) {
                available = inputStream.available();
            }
            final int read = source.read(array, n2, available);
            if (read >= 0) {
                this.position += read;
                return read;
            }
        }
        catch (final IOException ex) {
            // falls through to reset the position
        }
        // Reached after an IOException or a negative read; the position is reset so the next call
        // re-seeks.
        this.position = -1L;
        return -1;
    }
}
