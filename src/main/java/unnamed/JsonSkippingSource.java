/*
 * A source that hands out only the bytes of one JSON value read from a shared buffered input,
 * stopping where that value ends. Bytes in the prefix buffer are returned first, then bytes that
 * advanceLimit has scanned and confirmed as part of the value. The scan is a small state machine:
 * state holds the set of bytes worth looking for next, and it switches when it meets strings,
 * escapes, line comments, block comments and brackets. The buffer is shared with the upstream
 * input, so position is always counted from the current head of that buffer.
 */
package unnamed;

import okio.ByteString;

/**
 * Exposes exactly one JSON value from the upstream source, tracking nesting, strings and comments.
 */
public final class JsonSkippingSource implements ReadableSource {
    public static final ByteString DOUBLE_QUOTE_ESCAPES = ByteString.encodeUtf8("\"\\");
    public static final ByteString LINE_ENDINGS = ByteString.encodeUtf8("\r\n");
    public static final ByteString NONE = ByteString.EMPTY;
    public static final ByteString NORMAL_DELIMITERS = ByteString.encodeUtf8("[]{}\"'/#");
    public static final ByteString SINGLE_QUOTE_ESCAPES = ByteString.encodeUtf8("'\\");
    public static final ByteString STAR = ByteString.encodeUtf8("*");
    public final Buffer2 buffer;
    public boolean closed = false;
    /**
     * Count of brackets or braces still open. When it drops back to zero, the value is complete.
     */
    public int nestingDepth;
    /**
     * Number of bytes at the front of the shared buffer that are already known to belong to the
     * value and can be read.
     */
    public long position = 0L;
    public final Buffer2 prefix;
    public final BufferedInput source;
    /**
     * NONE means the value has ended. Any other state is the set of delimiter bytes the scan looks
     * for next.
     */
    public ByteString state;

    public JsonSkippingSource(BufferedInput source, Buffer2 prefix, ByteString state, int nestingDepth) {
        this.source = source;
        buffer = source.buffer();
        this.prefix = prefix;
        this.state = state;
        this.nestingDepth = nestingDepth;
    }

    // Moves position forward until at least limit bytes belong to the current value or the value ends
    public final void advanceLimit(long limit) {
        // For example, with "[1,"]"] x" in the buffer, NORMAL_DELIMITERS and depth 0, the scan
        // sees '[' and sets depth to 1 and position to 1. The quote at 3 switches to string mode,
        // the quote at 5 switches back, and ']' at 6 drops depth to 0. Position ends at 7, so the
        // ']' inside the string is ignored and " x" is not exposed.
        while (position < limit) {
            if (state == NONE) {
                return;
            }
            if (position == buffer.size) {
                // Once some bytes are available, the scan returns them instead of blocking for
                // more. It asks upstream for data only when nothing has been scanned.
                if (position > 0L) {
                    return;
                }
                source.require(1L);
            }
            long index = buffer.indexOfElement(position, state);
            if (index == -1L) {
                position = buffer.size;
                continue;
            }
            byte b = buffer.getByte(index);
            if (state == NORMAL_DELIMITERS) {
                if (b == '"') {
                    state = DOUBLE_QUOTE_ESCAPES;
                    position = index + 1L;
                } else if (b == '#') {
                    state = LINE_ENDINGS;
                    position = index + 1L;
                } else if (b == '\'') {
                    state = SINGLE_QUOTE_ESCAPES;
                    position = index + 1L;
                } else if (b == '/') {
                    // The byte after '/' must be loaded before it can tell a line comment from a
                    // block comment.
                    source.require(index + 2L);
                    byte next = buffer.getByte(index + 1L);
                    if (next == '/') {
                        state = LINE_ENDINGS;
                        position = index + 2L;
                    } else if (next == '*') {
                        state = STAR;
                        position = index + 2L;
                    } else {
                        // A lone '/' is an ordinary byte, and scanning resumes just after it.
                        position = index + 1L;
                    }
                } else if (b == '[' || b == '{') {
                    nestingDepth++;
                    position = index + 1L;
                } else if (b == ']' || b == '}') {
                    if (--nestingDepth == 0) {
                        state = NONE;
                    }
                    position = index + 1L;
                }
            } else if (state == SINGLE_QUOTE_ESCAPES || state == DOUBLE_QUOTE_ESCAPES) {
                if (b == '\\') {
                    // A backslash consumes the escaped byte as well, so an escaped quote does not
                    // end the string.
                    source.require(index + 2L);
                    position = index + 2L;
                } else {
                    // A closing quote at depth zero means the whole value was a single string, so
                    // the value ends here.
                    state = nestingDepth > 0 ? NORMAL_DELIMITERS : NONE;
                    position = index + 1L;
                }
            } else if (state == STAR) {
                // A '*' ends the block comment only when '/' follows it. Otherwise the scan moves
                // one byte forward and keeps searching.
                source.require(index + 2L);
                if (buffer.getByte(index + 1L) == '/') {
                    position = index + 2L;
                    state = NORMAL_DELIMITERS;
                } else {
                    position = index + 1L;
                }
            } else if (state == LINE_ENDINGS) {
                position = index + 1L;
                state = NORMAL_DELIMITERS;
            } else {
                Checks.unreachable();
                return;
            }
        }
    }

    @Override
    public final void close() {
        // Only marks this source closed; the upstream input is not closed here.
        closed = true;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        if (closed) {
            Assertions.stateError("closed");
            return 0L;
        }
        if (byteCount == 0L) {
            return 0L;
        }
        // Prefix bytes go out first. If buffered bytes remain, the rest of the request is filled
        // by a recursive read, and the prefix count is added to what that read returns.
        if (!prefix.exhausted()) {
            long prefixRead = prefix.read(sink, byteCount);
            long remaining = byteCount - prefixRead;
            if (!buffer.exhausted()) {
                long rest = read(sink, remaining);
                if (rest != -1L) {
                    return rest + prefixRead;
                }
            }
            return prefixRead;
        }
        advanceLimit(byteCount);
        if (position == 0L) {
            if (state == NONE) {
                return -1L;
            }
            Checks.unreachable();
            return 0L;
        }
        // Writing to the sink removes bytes from the head of the shared buffer, so position is
        // reduced by the same amount to stay relative to the new head.
        long count = Math.min(byteCount, position);
        sink.write(buffer, count);
        position -= count;
        return count;
    }

    @Override
    public final SourceTimeout timeout() {
        return source.timeout();
    }
}
