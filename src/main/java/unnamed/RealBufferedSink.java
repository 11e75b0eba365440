/*
 * Buffers writes in memory before passing them to an underlying ByteSink, in the okio style. Each
 * write method appends to buffer and then calls emitCompleteSegments, which hands the sink only
 * the bytes in completed segments and leaves a partly filled tail buffered. flush and close push
 * that remainder. Once close sets the closed flag, the write methods, emitCompleteSegments and
 * flush throw an illegal-state error.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.ByteBuffer;

import okio.ByteString;

public final class RealBufferedSink implements BufferedSink {
    public boolean closed;
    /**
     * Owned by this sink; getBuffer exposes it, so bytes written there directly are sent on the
     * next emit, flush or close.
     */
    public final Buffer2 buffer = new Buffer2();
    public final ByteSink sink;

    public RealBufferedSink(ByteSink byteSink) {
        byteSink.getClass();
        this.sink = byteSink;
    }

    @Override
    public Buffer2 getBuffer() {
        return this.buffer;
    }

    public BufferedSink emitCompleteSegments() {
        if (this.closed) {
            ThrowHelper.throwIllegalState("closed");
            return null;
        }
        Buffer2 buffer2 = this.buffer;
        // The partly filled last segment is excluded; a result of 0 means nothing is handed to the
        // sink yet.
        long completeByteCount = buffer2.completeSegmentByteCount();
        if (completeByteCount > 0) {
            this.sink.write(buffer2, completeByteCount);
        }
        return this;
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public BufferedSink write(byte[] bArr) {
        bArr.getClass();
        if (this.closed) {
            ThrowHelper.throwIllegalState("closed");
            return null;
        }
        this.buffer.write(bArr, 0, bArr.length);
        emitCompleteSegments();
        return this;
    }

    @Override
    public BufferedSink writeByte(int i) {
        if (this.closed) {
            ThrowHelper.throwIllegalState("closed");
            return null;
        }
        this.buffer.writeByte(i);
        return emitCompleteSegments();
    }

    @Override
    public BufferedSink writeDecimalLong(long j) {
        if (this.closed) {
            ThrowHelper.throwIllegalState("closed");
            return null;
        }
        this.buffer.writeDecimalLong(j);
        return emitCompleteSegments();
    }

    public BufferedSink writeInt(int i) {
        if (this.closed) {
            ThrowHelper.throwIllegalState("closed");
            return null;
        }
        this.buffer.writeInt(i);
        return emitCompleteSegments();
    }

    @Override
    public void close() {
        ByteSink byteSink = this.sink;
        // A second close returns at once, so the sink is closed only once.
        if (this.closed) {
            return;
        }
        // The buffered remainder is written first, and the sink is closed even if that write
        // failed; if both steps fail, the write failure is the one rethrown.
        Throwable failure = null;
        try {
            Buffer2 buffer2 = this.buffer;
            long size = buffer2.size;
            if (size > 0) {
                byteSink.write(buffer2, size);
            }
        } catch (Throwable writeFailure) {
            failure = writeFailure;
        }
        try {
            byteSink.close();
        } catch (Throwable closeFailure) {
            if (failure == null) {
                failure = closeFailure;
            }
        }
        // closed is set before rethrowing, so a failed close is not retried and later writes still
        // throw.
        this.closed = true;
        if (failure != null) {
            throw RealBufferedSink.<RuntimeException>sneakyThrow(failure);
        }
    }

    @Override
    public BufferedSink write(byte[] bArr, int i, int i2) {
        bArr.getClass();
        if (this.closed) {
            ThrowHelper.throwIllegalState("closed");
            return null;
        }
        this.buffer.write(bArr, i, i2);
        return emitCompleteSegments();
    }

    @Override
    public int write(ByteBuffer byteBuffer) {
        byteBuffer.getClass();
        if (this.closed) {
            ThrowHelper.throwIllegalState("closed");
            return 0;
        }
        // Returns the byte count reported by the buffer, not the number of bytes emitted to the
        // sink.
        int written = this.buffer.write(byteBuffer);
        emitCompleteSegments();
        return written;
    }

    @Override
    public OutputStream outputStream() {
        return new OutputStreamSink(this, 1);
    }

    @Override
    public BufferedSink write(ByteString byteString) {
        byteString.getClass();
        if (this.closed) {
            ThrowHelper.throwIllegalState("closed");
            return null;
        }
        this.buffer.write(byteString);
        emitCompleteSegments();
        return this;
    }

    @Override
    public long writeAll(ByteSource byteSource) {
        byteSource.getClass();
        long total = 0;
        while (true) {
            // Reads at most 8192 bytes per call and stops only on -1. The total counts bytes read
            // into the buffer, so after three reads of 8192, 8192 and 100 bytes it returns 16484.
            long read = byteSource.read(this.buffer, 8192L);
            if (read == -1) {
                return total;
            }
            total += read;
            emitCompleteSegments();
        }
    }

    @Override
    public BufferedSink writeUtf8(String str) {
        str.getClass();
        if (this.closed) {
            ThrowHelper.throwIllegalState("closed");
            return null;
        }
        this.buffer.writeUtf8(str);
        return emitCompleteSegments();
    }

    @Override
    public void write(Buffer2 buffer2, long j) {
        buffer2.getClass();
        if (this.closed) {
            ThrowHelper.throwIllegalState("closed");
            return;
        }
        this.buffer.write(buffer2, j);
        emitCompleteSegments();
    }

    @Override
    public void flush() {
        if (this.closed) {
            ThrowHelper.throwIllegalState("closed");
            return;
        }
        // Everything buffered, including a partial segment, is written before sink.flush so that
        // the flush covers those bytes.
        Buffer2 buffer2 = this.buffer;
        long size = buffer2.size;
        if (size > 0) {
            this.sink.write(buffer2, size);
        }
        this.sink.flush();
    }

    // Rethrows the failure unchanged, also when it is a checked exception.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
