/*
 * Wraps an input stream and stops returning data once a byte budget, remaining, is spent. Every
 * read and skip subtracts the number of bytes the wrapped stream actually delivered. mark records
 * the budget so that reset can restore it together with the wrapped stream's position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream2 extends FilterInputStream {
    /**
     * A value of -1 means no mark has been taken, and reset refuses to run in that state.
     */
    public long markedLimit = -1;
    public long remaining = 1048577; // 1 MiB plus one byte

    public LimitedInputStream2(InputStream input) {
        super(input);
    }

    @Override
    public int available() throws IOException {
        // Never reports more than the budget left; for example, 5000 bytes available with 10
        // remaining gives 10.
        return (int) Math.min(in.available(), remaining);
    }

    @Override
    public synchronized void mark(int readLimit) {
        in.mark(readLimit);
        markedLimit = remaining;
    }

    @Override
    public int read() throws IOException {
        if (remaining == 0) {
            return -1;
        }

        int data = in.read();
        if (data != -1) {
            remaining--;
        }

        return data;
    }

    @Override
    public int read(byte[] data, int offset, int length) throws IOException {
        if (remaining == 0) {
            return -1;
        }

        // The request is clipped to the budget: asking for 8192 bytes with 100 left reads at most
        // 100, and later reads return -1.
        length = (int) Math.min(length, remaining);
        int readLength = in.read(data, offset, length);
        if (readLength != -1) {
            remaining -= readLength;
        }
        return readLength;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (markedLimit == -1) {
            throw new IOException("Mark not set");
        }

        in.reset();
        remaining = markedLimit;
    }

    @Override
    public long skip(long n) throws IOException {
        n = Math.min(n, remaining);
        long skipped = in.skip(n);
        remaining -= skipped;
        return skipped;
    }
}
