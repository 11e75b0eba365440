/*
 * Writes buffered data to a socket's output stream, guarding each write, flush and close with a
 * SocketWriteTimeout built from the same socket. write drains segments from the head of the source
 * buffer, and flush forwards to the stream. close uses the closeState counter held by the
 * ImageListener to choose between shutting down output and closing the whole socket. Checked
 * exceptions pass up undeclared through rethrow, and an I/O failure that coincides with a timeout
 * is replaced by the timeout's exception.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements Sink {
    public final ImageListener state;
    public final OutputStream outputStream;
    public final SocketWriteTimeout timeout;

    public SocketSink(ImageListener state) throws IOException {
        this.state = state;
        Socket socket = (Socket) state.socket;
        this.outputStream = socket.getOutputStream();
        timeout = new SocketWriteTimeout(socket);
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        try {
            ByteRangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
            while (byteCount > 0) {
                SocketWriteTimeout timeout = this.timeout;
                timeout.throwIfReached();
                Segment segment = source.head;
                // Each pass writes at most the readable bytes of the head segment. With 150 bytes
                // requested and 100 readable, the first pass writes 100 and recycles that segment,
                // and the second writes 50 from the next.
                int min = (int) Math.min(byteCount, segment.limit - segment.pos);
                long count = min;
                // enter and exit bracket only the stream write. When exit returns true the timeout
                // fired, so even a write that succeeded ends in a timeout exception.
                timeout.enter();
                try {
                    try {
                        this.outputStream.write(segment.data, segment.pos, min);
                    } catch (IOException e) {
                        throw !timeout.exit() ? e : timeout.newTimeoutException(e);
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }
                // The buffer is advanced only after the write returns, so a failed write leaves
                // pos and size unchanged.
                int newPos = segment.pos + min;
                segment.pos = newPos;
                long remaining = byteCount - count;
                source.size -= count;
                if (newPos == segment.limit) {
                    source.head = segment.a();
                    SegmentPool.recycle(segment);
                }
                byteCount = remaining;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void close() {
        try {
            ImageListener imageListener = this.state;
            OutputStream outputStream = this.outputStream;
            SocketWriteTimeout timeout = this.timeout;
            // Stays true only when this call actually closed or shut down something.
            boolean throwOnTimeout = true;
            timeout.enter();
            try {
                try {
                    AtomicInteger atomicInteger = (AtomicInteger) imageListener.closeState;
                    Socket socket = (Socket) imageListener.socket;
                    // Bit 1 is the one this method sets. If it is already set, updated is 0 and
                    // nothing happens. Otherwise compareAndSet sets it, retrying on a race, and if
                    // bit 2 was also set the result is 3 and the whole socket closes. For example,
                    // 0 becomes 1 and shuts down output, while 2 becomes 3 and closes the socket.
                    while (true) {
                        int current = atomicInteger.get();
                        int updated;
                        if ((current & 1) != 0) {
                            updated = 0;
                        } else {
                            updated = current | 1;
                            if (!atomicInteger.compareAndSet(current, updated)) {
                                continue;
                            }
                        }
                        if (updated == 0) {
                            throwOnTimeout = false;
                        } else if (updated == 3) {
                            socket.close();
                        } else if (!socket.isClosed() && !socket.isOutputShutdown()) {
                            // Flushing first sends buffered bytes before the half-close, and a
                            // socket that rejects shutdownOutput has its stream closed instead.
                            outputStream.flush();
                            try {
                                socket.shutdownOutput();
                            } catch (UnsupportedOperationException unused) {
                                outputStream.close();
                            }
                        } else {
                            throwOnTimeout = false;
                        }
                        break;
                    }
                } catch (IOException e) {
                    throw !timeout.exit() ? e : timeout.newTimeoutException(e);
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit() && throwOnTimeout) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public void flush() {
        try {
            SocketWriteTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw !timeout.exit() ? e : timeout.newTimeoutException(e);
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public String toString() {
        return "sink(" + ((Socket) this.state.socket) + ")";
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
