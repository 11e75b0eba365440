/*
 * Presents either a ByteBuffer or another InputStream as an InputStream; the constructor used
 * fixes the mode, and each method switches on it. Buffer mode reads, skips and reports
 * availability from the buffer's position and remaining count. It implements mark and reset by
 * saving and restoring the position in markPosition. Stream mode forwards read, skip and close to
 * the wrapped stream and answers available() from markPosition instead. It leaves mark, reset and
 * markSupported to InputStream's defaults, so marking is unsupported there.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DualSourceInputStream extends InputStream {
    public final Object source;
    // 0 reads from a ByteBuffer, 1 delegates to a wrapped InputStream
    public final int mode;
    // Mark position in buffer mode; reported available byte count in stream mode
    public int markPosition = -1;

    public DualSourceInputStream(ByteBuffer source) {
        this.mode = 0;
        this.source = source;
    }

    public DualSourceInputStream(InputStream source) {
        this.mode = 1;
        this.source = source;
        // This is 2^30; available() reports it in stream mode until a read returns -1, and after
        // that it reports 0.
        this.markPosition = 1073741824;
    }

    @Override
    public final int read() throws IOException {
        switch(this.mode) {
            case 1:
                int read = ((InputStream)this.source).read();
                if (read == -1) {
                    this.markPosition = 0;
                }
                return read;
            default:
                ByteBuffer buffer = (ByteBuffer)this.source;
                // The & 255 maps the signed byte into 0..255, so a stored byte of -1 comes back as
                // 255 and cannot be mistaken for the end marker.
                return buffer.hasRemaining() ? buffer.get() & 255 : -1;
        }
    }

    @Override
    public final int read(byte[] output, int off, int len) throws IOException {
        switch(this.mode) {
            case 1:
                int read = ((InputStream)this.source).read(output, off, len);
                if (read == -1) {
                    this.markPosition = 0;
                }
                return read;
            default:
                ByteBuffer buffer = (ByteBuffer)this.source;
                // Returns -1 only when the buffer is empty, and otherwise copies min(len,
                // remaining). For example, len 10 with 4 remaining copies 4 and returns 4, and len
                // 0 on a non-empty buffer returns 0.
                int length = -1;
                if (buffer.hasRemaining()) {
                    length = Math.min(len, buffer.remaining());
                    buffer.get(output, off, length);
                }
                return length;
        }
    }

    @Override
    public int read(byte[] b) throws IOException {
        switch(this.mode) {
            case 1:
                int read = ((InputStream)this.source).read(b);
                if (read == -1) {
                    this.markPosition = 0;
                }
                return read;
            default:
                // InputStream's default delegates to read(b, 0, b.length), which is the buffer
                // branch above.
                return super.read(b);
        }
    }

    @Override
    public final long skip(long n) throws IOException {
        switch(this.mode) {
            case 1:
                return ((InputStream)this.source).skip(n);
            default:
                ByteBuffer buffer = (ByteBuffer)this.source;
                final long skipped;
                if (!buffer.hasRemaining()) {
                    skipped = 0;
                } else {
                    // Moves the position forward by min(n, remaining), so n 100 with 30 remaining
                    // skips 30 and returns 30.
                    skipped = Math.min(n, buffer.remaining());
                    ((Buffer)buffer).position((int)(buffer.position() + skipped));
                }
                return skipped;
        }
    }

    @Override
    public final int available() {
        switch(this.mode) {
            case 1:
                return markPosition;
            default:
                return ((ByteBuffer)this.source).remaining();
        }
    }

    @Override
    public void close() throws IOException {
        switch(this.mode) {
            case 1:
                ((InputStream)this.source).close();
                break;
            default:
                super.close();
                break;
        }
    }

    @Override
    public void mark(int readlimit) {
        switch(this.mode) {
            case 0:
                synchronized(this) {
                    // readlimit is ignored, and the saved position stays valid however far reading
                    // goes.
                    this.markPosition = ((ByteBuffer)this.source).position();
                }
                break;
            default:
                super.mark(readlimit);
                break;
        }
    }

    @Override
    public void reset() throws IOException {
        switch(this.mode) {
            case 0:
                synchronized(this) {
                    // -1 is the initial value, so reset before any mark fails instead of seeking.
                    // The mark is kept, so repeated resets return to the same position.
                    if (this.markPosition == -1) {
                        throw new IOException("Cannot reset to unset mark position");
                    } else {
                        ((Buffer)(ByteBuffer)this.source).position(this.markPosition);
                    }
                }
                break;
            default:
                super.reset();
                break;
        }
    }

    @Override
    public boolean markSupported() {
        switch(this.mode) {
            case 0:
                return true;
            default:
                return super.markSupported();
        }
    }
}
