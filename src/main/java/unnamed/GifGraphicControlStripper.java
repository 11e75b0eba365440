/*
 * A forwarding byte source that pulls the delegate's bytes into its own buffer and searches them
 * for a fixed four-byte header. Bytes through the end of each header are copied to the sink
 * unchanged. If the block that follows has a zero at offset 4 and a little-endian 16-bit value at
 * offsets 1 to 2 smaller than 2, that value is replaced with 10. Bytes with no header in them are
 * copied up to the requested count. The buffer carries unread bytes from one read call to the
 * next.
 */
package unnamed;

import okio.ByteString;

public final class GifGraphicControlStripper extends ForwardingByteSource {
    public static final ByteString GRAPHIC_CONTROL_HEADER;
    public final Buffer2 buffer;

    public GifGraphicControlStripper(ByteSource source) {
        super(source);
        this.buffer = new Buffer2();
    }

    // Reads from the delegate until at least byteCount bytes are buffered.
    public final boolean requireBytes(long byteCount) {
        // Returns true at once when the buffer already holds enough bytes. Otherwise it asks the
        // delegate only once for the missing count, and returns false when that read delivers
        // fewer bytes, including at end of stream.
        long size = this.buffer.size;
        if (size >= byteCount) {
            return true;
        }
        long missing = byteCount - size;
        return super.read(this.buffer, missing) == missing;
    }

    // Copies the stream and raises graphic control frame delays below 2 to 10.
    @Override
    public final long read(Buffer2 sink, long byteCount) {
        requireBytes(byteCount);
        // If the buffer is still empty after the refill, the delegate has nothing left. The result
        // is -1, except that a request for 0 bytes returns 0.
        if (this.buffer.size == 0) {
            return byteCount == 0 ? 0L : -1L;
        }
        long bytesWritten = 0;
        while (true) {
            long index = -1;
            do {
                // Each pass searches for the first header byte after the last candidate. The loop
                // moves on while the full header cannot be buffered or does not match at that
                // index, and it stops at a match or at -1.
                index = this.buffer.indexOf(GRAPHIC_CONTROL_HEADER.getByte(0), index + 1, Long.MAX_VALUE);
            } while (index != -1 && (!requireBytes(GRAPHIC_CONTROL_HEADER.size()) || !this.buffer.rangeEquals(GRAPHIC_CONTROL_HEADER.size(), index, GRAPHIC_CONTROL_HEADER)));
            if (index == -1) {
                // With no header left in the buffer, copying is limited to the part of byteCount
                // still unfilled. The method returns -1 only when nothing at all reached the sink.
                if (bytesWritten < byteCount) {
                    bytesWritten += Math.max(this.buffer.read(sink, byteCount - bytesWritten), 0L);
                }
                return bytesWritten == 0 ? -1L : bytesWritten;
            }
            // Moves the bytes up to and including the matched header into the sink. The block's
            // own fields then start at buffer offset 0.
            bytesWritten += Math.max(this.buffer.read(sink, index + 4), 0L);
            // Offsets 1 and 2 form a little-endian 16-bit value, and offset 4 must be zero. For
            // example, bytes 01 00 give 1, which is below 2, so that value is rewritten. Bytes 0A
            // 00 give 10 and are left alone.
            if (requireBytes(5L) && this.buffer.getByte(4L) == 0 && (((this.buffer.getByte(2L) & 255) << 8) | (this.buffer.getByte(1L) & 255)) < 2) {
                // Writes the byte at offset 0 unchanged, then 10 as the little-endian pair 0A 00,
                // and skips those three original bytes. Offsets 3 and later stay buffered and pass
                // through on the next loop iteration.
                sink.writeByte(this.buffer.getByte(0L));
                sink.writeByte(10);
                sink.writeByte(0);
                this.buffer.skip(3L);
            }
        }
    }

    static {
        ByteString byteString = ByteStringFactory.decodeHex("0021F904");
        GRAPHIC_CONTROL_HEADER = byteString;
    }
}
