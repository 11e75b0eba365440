/*
 * Wraps an input stream and caps how many bytes can be read or skipped through it, in one of two
 * modes chosen by the constructor. kind 1 enforces a fixed budget given up front and reports end
 * of stream once it is spent. kind 0 starts unlimited; mark sets the budget to the mark's read
 * limit and reset lifts it again. Each override switches on kind, and available never reports more
 * than the budget.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    public final int kind;
    /**
     * Bytes still allowed; in kind 0, Integer.MIN_VALUE stands for no limit.
     */
    public int remaining;

    /**
     * kind 1: at most i bytes may pass through in total.
     */
    public LimitedInputStream(InputStream inputStream, int i) {
        super(inputStream);
        this.kind = 1;
        this.remaining = i;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        switch (this.kind) {
            case 0:
                int i = this.remaining;
                return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
            default:
                return Math.min(super.available(), this.remaining);
        }
    }

    /**
     * Shrinks a request of j bytes to the budget: -1 when the budget is 0, j when unlimited or
     * within the budget, otherwise the budget itself; with 5 left, a request of 8 becomes 5.
     */
    public long clampToLimit(long j) {
        int i = this.remaining;
        if (i == 0) {
            return -1L;
        }
        if (i == Integer.MIN_VALUE || j <= i) {
            return j;
        }
        return i;
    }

    /**
     * Subtracts j bytes from the budget, except when unlimited or when j is -1 for end of stream.
     */
    public void consume(long j) {
        int i = this.remaining;
        if (i == Integer.MIN_VALUE || j == -1) {
            return;
        }
        this.remaining = (int) (i - j);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void mark(int i) {
        // In kind 0, marking also sets the budget to the mark's read limit, under the same lock
        // that reset uses to restore the unlimited state.
        switch (this.kind) {
            case 0:
                synchronized (this) {
                    super.mark(i);
                    this.remaining = i;
                }
                return;
            default:
                super.mark(i);
                return;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        switch (this.kind) {
            case 0:
                // A zero budget reports end of stream without touching the source; otherwise one
                // byte is charged against the budget after the read.
                long clampToLimit = clampToLimit(1L);
                if (clampToLimit == -1) {
                    return -1;
                }
                int read = super.read();
                consume(1L);
                return read;
            default:
                // Ends once the budget is used up; an end of stream from the source is returned
                // without charging the budget.
                int i = this.remaining;
                if (i <= 0) {
                    return -1;
                }
                int read2 = super.read();
                if (read2 < 0) {
                    return read2;
                }
                this.remaining--;
                return read2;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public void reset() throws IOException {
        switch (this.kind) {
            case 0:
                synchronized (this) {
                    super.reset();
                    this.remaining = Integer.MIN_VALUE;
                }
                return;
            default:
                super.reset();
                return;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long j) throws IOException {
        switch (this.kind) {
            case 0:
                // A zero budget skips nothing and returns 0; otherwise only the bytes actually
                // skipped are charged.
                long clampToLimit = clampToLimit(j);
                if (clampToLimit == -1) {
                    return 0L;
                }
                long skip = super.skip(clampToLimit);
                consume(skip);
                return skip;
            default:
                // Skips at most the remaining budget, so with 3 left a request of 10 skips up to
                // 3.
                long min = Math.min(j, this.remaining);
                long skip2 = super.skip(min);
                if (skip2 < 0) {
                    return skip2;
                }
                this.remaining = (int) (this.remaining - skip2);
                return skip2;
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        switch (this.kind) {
            case 0:
                // The length is clamped to the budget; an end of stream (-1) from the source
                // leaves the budget untouched through consume.
                int clampToLimit = (int) clampToLimit(i2);
                if (clampToLimit == -1) {
                    return -1;
                }
                int read = super.read(bArr, i, clampToLimit);
                consume(read);
                return read;
            default:
                // Reads at most the remaining budget and charges only the count actually read.
                int i3 = this.remaining;
                if (i3 <= 0) {
                    return -1;
                }
                int read2 = super.read(bArr, i, Math.min(i2, i3));
                if (read2 < 0) {
                    return read2;
                }
                this.remaining -= read2;
                return read2;
        }
    }

    /**
     * kind 0 starts with no limit until mark is called.
     */
    public LimitedInputStream(SourceInputStream source) {
        super(source);
        this.kind = 0;
        this.remaining = Integer.MIN_VALUE;
    }
}
