/*
 * Reads bytes from a connection's socket input stream into a segmented buffer. Every blocking call
 * is wrapped in SocketTimeout enter and exit, and a timeout that fired during the call is turned
 * into a timeout exception. read fills at most the free space of one 8192-byte tail segment per
 * call. close marks the input side in the connection's shared closeState and closes the whole
 * socket only when the other side is already marked. Checked exceptions are rethrown unchecked
 * through sneakyThrow.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements ByteSource {
    public final ImageListener connection;
    public final InputStream input;
    public final SocketTimeout timeout;

    public SocketSource(ImageListener connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket) connection.socket;
        this.input = socket.getInputStream();
        this.timeout = new SocketTimeout(socket);
    }

    @Override
    public final void close() {
        try {
            ImageListener connection = this.connection;
            SocketTimeout timeout = this.timeout;
            // The timeout covers the shutdown or close calls below.
            timeout.enter();
            alreadyClosed: {
                inputUnavailable: {
                    try {
                        try {
                            AtomicInteger closeState = (AtomicInteger) connection.closeState;
                            Socket socket = (Socket) connection.socket;
                            // Bit 2 marks the input side as closed; once both sides are closed (3) the socket is closed.
                            while (true) {
                                // A compare-and-set retry loop, so concurrent closers of the two
                                // sides agree on which of them closes the socket.
                                int current = closeState.get();
                                int next;
                                // Bit 2 already set means the input was closed before, so a second
                                // close does nothing.
                                if ((current & 2) != 0) {
                                    next = 0;
                                } else {
                                    next = current | 2;
                                    // Another thread changed the state between the read and the
                                    // swap; read it again and retry.
                                    if (!closeState.compareAndSet(current, next)) {
                                        continue;
                                    }
                                }
                                if (next != 0) {
                                    // Example: state 1 becomes 3, both sides are now closed, and
                                    // the whole socket is closed. State 0 becomes 2, and only the
                                    // input side is shut down.
                                    if (next != 3) {
                                        if (!socket.isClosed() && !socket.isInputShutdown()) {
                                            try {
                                                socket.shutdownInput();
                                                break;
                                            } catch (UnsupportedOperationException unused) {
                                                // Some sockets, such as SSLSocket, do not support
                                                // shutdownInput, so the input stream is closed
                                                // instead.
                                                this.input.close();
                                                break;
                                            }
                                        }
                                        // If the socket is already closed or its input already
                                        // shut down, nothing is called; the timeout is exited
                                        // without checking whether it fired.
                                        break inputUnavailable;
                                    }
                                    socket.close();
                                    break;
                                }
                                break alreadyClosed;
                            }
                        } catch (IOException ioException) {
                            // An IOException raised after the timeout fired is reported as a
                            // timeout exception that wraps it.
                            throw timeout.exit() ? timeout.newTimeoutException(ioException) : ioException;
                        }
                    } catch (Throwable throwable) {
                        timeout.exit();
                        throw throwable;
                    }
                    // A timeout that fired during a call that otherwise finished normally still
                    // throws.
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                    return;
                }
                timeout.exit();
                return;
            }
            timeout.exit();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            // A request for zero bytes returns 0 without touching the stream or the timeout.
            if (byteCount == 0L) {
                return 0L;
            }
            // A negative count falls through to the IllegalArgument path at the end.
            if (byteCount >= 0L) {
                SocketTimeout timeout = this.timeout;
                // Fails at once if the deadline has already passed, before any blocking call.
                timeout.throwIfReached();
                Segment tail = sink.writableSegment(1);
                // The read is capped by the tail segment's free space. Example: limit 8000 and
                // byteCount 1000 give min(1000, 192) = 192 bytes.
                long toRead = Math.min(byteCount, 8192 - tail.limit);
                int read;
                try {
                    int maxToCopy = (int) toRead;
                    timeout.enter();
                    try {
                        try {
                            read = this.input.read(tail.data, tail.limit, maxToCopy);
                        } catch (IOException ioException) {
                            throw timeout.exit() ? timeout.newTimeoutException(ioException) : ioException;
                        }
                    } catch (Throwable throwable) {
                        timeout.exit();
                        throw throwable;
                    }
                    if (timeout.exit()) {
                        throw timeout.newTimeoutException(null);
                    }
                } catch (AssertionError assertionError) {
                    // AssertionErrors that SocketErrors recognizes are rethrown as IOException;
                    // any other AssertionError propagates as it is.
                    if (SocketErrors.isSocketError(assertionError)) {
                        throw new IOException(assertionError);
                    }
                    throw assertionError;
                }
                // At end of stream, a tail segment that received no bytes is removed from the
                // buffer and returned to the pool, and -1 is reported.
                if (read == -1) {
                    if (tail.pos == tail.limit) {
                        sink.head = tail.pop();
                        SegmentPool.recycle(tail);
                    }
                    return -1L;
                }
                // Commits the bytes: the segment limit and the buffer size grow by the same count.
                tail.limit += read;
                long size = sink.size;
                long readCount = read;
                sink.size = size + readCount;
                return readCount;
            }
            SharedFunctions.throwIllegalArgumentFor(StringConcat.concat(byteCount, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + ((Socket) this.connection.socket) + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets the caller's throwable pass without a throws clause; the method never
        // returns normally, so callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
