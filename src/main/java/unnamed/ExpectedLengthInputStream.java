/*
 * Wraps an input stream, counts the bytes each read returns and throws at end of stream if fewer
 * than the expected length arrived. Every read override passes its result through onBytesRead, so
 * the count and the end check live in one place.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExpectedLengthInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;
    
    public ExpectedLengthInputStream(final InputStream inputStream, final long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }
    
    /**
     * A non-negative n adds to the count. A negative n means end of stream and throws only while
     * bytes are still owed: expected 100 with 100 read returns quietly, but 60 read throws.
     */
    public final void onBytesRead(final int n) throws IOException {
        if (n >= 0) {
            this.bytesRead += n;
        }
        else if (this.expectedLength - this.bytesRead > 0L) {
            throw new IOException("Failed to read all expected data, expected: " + this.expectedLength + ", but read: " + this.bytesRead);
        }
    }
    
    @Override
    public final synchronized int available() throws IOException {
        // Reports the larger of the bytes still owed and what the wrapped stream offers: expected
        // 100, read 30 and wrapped available 5 gives 70.
        return (int)Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }
    
    @Override
    public final synchronized int read() throws IOException {
        final int read = super.read();
        // The single-byte read returns the byte, not a count, so it is turned into 1, or into the
        // -1 end marker, before counting.
        this.onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }
    
    @Override
    public final int read(final byte[] array) throws IOException {
        // Routes through the counting overload so array reads are tallied too.
        return this.read(array, 0, array.length);
    }
    
    @Override
    public final synchronized int read(final byte[] array, final int off, final int len) throws IOException {
        final int read = super.read(array, off, len);
        this.onBytesRead(read);
        return read;
    }
}
