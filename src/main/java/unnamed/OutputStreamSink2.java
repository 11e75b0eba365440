/*
 * Adapts a FileOutputStream into a Sink2. write drains byteCount bytes from the front of a Buffer2
 * one segment at a time, while flush and close delegate to the stream. Every method rethrows any
 * Throwable unchanged through sneakyThrow, so checked IOExceptions escape without being declared.
 */
package unnamed;

import java.io.FileOutputStream;

public final class OutputStreamSink2 implements Sink2 {
    public final FileOutputStream out;
    public final Timeout timeout;

    public OutputStreamSink2(FileOutputStream out, Timeout timeout) {
        super();
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        try {
            // Checks byteCount against source.size before any byte is written.
            ComposeUtils.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0L) {
                // The timeout is checked before each segment write.
                this.timeout.f();
                BufferSegment head = source.head;
                // Copies at most what is readable in the head segment. For example, byteCount
                // 10000 with 8192 readable bytes writes 8192, then loops for the remaining 1808.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                this.out.write(head.data, head.pos, toCopy);
                head.pos += toCopy;
                byteCount -= toCopy;
                source.size -= toCopy;
                // An emptied head segment is unlinked and returned to the pool, and the next
                // segment becomes head.
                if (head.pos == head.limit) {
                    source.head = head.pop();
                    BufferSegmentPool.recycle(head);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void flush() {
        try {
            this.out.flush();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public void close() {
        try {
            this.out.close();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return "sink(" + this.out + ')';
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
