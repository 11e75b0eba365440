/*
 * Computes a 128-bit Murmur3-style hash incrementally. Input bytes collect in a small
 * little-endian buffer, and processBlock mixes each full 16-byte block into h1 and h2. hash() then
 * mixes the 1 to 15 leftover bytes, folds in the total length and finalizes both halves with
 * fmix64. Between calls the buffer holds fewer than 16 pending bytes in write mode. hash()
 * overwrites h1, h2 and length, so the state is spent after one call.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import com.google.common.hash.HashCode;

public final class Murmur3Hasher implements lz5 {
    public long h1;
    public long h2;
    /**
     * With fewer than 16 bytes pending, 23 bytes of capacity always leave at least 8 free.
     */
    public final ByteBuffer buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);

    /**
     * Counts bytes mixed so far, including the tail handled in hash().
     */
    public int length;

    public Murmur3Hasher(final int seed) {
        h1 = h2 = seed;
        length = 0;
    }

    public HashCode hash() {
        drainBuffer();

        final ByteBuffer buffer = this.buffer;
        buffer.flip();

        if (buffer.remaining() > 0) {
            length += buffer.remaining();

            // Second byte overall is more significant than 1st.
            long k1 = 0L, k2 = 0L;

            // Tail bytes 0–7 form k1 and bytes 8–14 form k2, little-endian. For 10 bytes, k1 is a
            // getLong of bytes 0–7 and k2 = b8 | b9 << 8.
            switch (buffer.remaining()) {
                case 15:
                    k2 = (long) Byte.toUnsignedInt(buffer.get(14)) << 48;
                case 14:
                    // fall thru
                    k2 |= (long) Byte.toUnsignedInt(buffer.get(13)) << 40;
                case 13:
                    // fall thru
                    k2 |= (long) Byte.toUnsignedInt(buffer.get(12)) << 32;
                case 12:
                    // fall thru
                    k2 |= (long) Byte.toUnsignedInt(buffer.get(11)) << 24;
                case 11:
                    // fall thru
                    k2 |= (long) Byte.toUnsignedInt(buffer.get(10)) << 16;
                case 10:
                    // fall thru
                    k2 |= (long) Byte.toUnsignedInt(buffer.get(9)) << 8;
                case 9:
                    // fall thru
                    k2 |= (long) Byte.toUnsignedInt(buffer.get(8));
                case 8:
                    // fall thru

                    k1 = buffer.getLong();
                    break;
                case 7:
                    k1 = (long) Byte.toUnsignedInt(buffer.get(6)) << 48;
                    // fall thru
                case 6:
                    // fall thru
                    k1 |= (long) Byte.toUnsignedInt(buffer.get(5)) << 40;
                case 5:
                    // fall thru
                    k1 |= (long) Byte.toUnsignedInt(buffer.get(4)) << 32;
                case 4:
                    // fall thru
                    k1 |= (long) Byte.toUnsignedInt(buffer.get(3)) << 24;
                case 3:
                    // fall thru
                    k1 |= (long) Byte.toUnsignedInt(buffer.get(2)) << 16;
                case 2:
                    // fall thru
                    k1 |= (long) Byte.toUnsignedInt(buffer.get(1)) << 8;
                case 1:
                    // fall thru
                    k1 |= (long) Byte.toUnsignedInt(buffer.get(0));
                    break;
                // After the drain at most 15 bytes remain, so this branch is not reached.
                default:
                    ThrowHelper.throwAssertionError("Should never get here.");
                    return null;
            }

            // Tail words are mixed like a block's, but without the rotate-and-add step that chains
            // h1 and h2.
            this.h1 ^= Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
            this.h2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
            buffer.position(buffer.limit());
        }

        h1 ^= length;
        h2 ^= length;

        h1 += h2;
        h2 += h1;

        h1 = fmix64(h1);
        h2 = fmix64(h2);

        h1 += h2;
        h2 += h1;

        return HashCode.fromBytesNoCopy(
                ByteBuffer.wrap(new byte[16]).order(ByteOrder.LITTLE_ENDIAN).putLong(h1).putLong(h2).array());
    }

    private static long fmix64(long k) {
        k ^= k >>> 33;
        k *= -49064778989728563L;
        k ^= k >>> 33;
        k *= -4265267296055464877L;
        k ^= k >>> 33;
        return k;
    }

    public void drainBuffer() {
        final ByteBuffer buffer = this.buffer;
        // Flips to read mode and mixes every complete 16-byte block; compact then moves the
        // remainder to the front and returns the buffer to write mode.
        buffer.flip();

        while (buffer.remaining() >= 16) {
            processBlock(buffer);
        }

        buffer.compact();
    }

    public void flushIfNearlyFull() {
        // Draining once fewer than 8 bytes are free restores the under-16-pending invariant.
        if (buffer.remaining() < 8) {
            drainBuffer();
        }
    }

    public void processBlock(final ByteBuffer buffer) {
        final long k1 = buffer.getLong();
        final long k2 = buffer.getLong();

        h1 ^= Long.rotateLeft(k1 * -8663945395140668459L, 31) * 5545529020109919103L;
        // Each block also rotates and adds across h1 and h2, so block order changes the result.
        h1 = (Long.rotateLeft(h1, 27) + h2) * 5L + 1390208809L;

        h2 ^= Long.rotateLeft(k2 * 5545529020109919103L, 33) * -8663945395140668459L;
        h2 = (Long.rotateLeft(h2, 31) + h1) * 5L + 944331445L;

        length += 16;
    }

    public void putBytes(final ByteBuffer readBuffer) {
        // Fast path for fitting into existing buffer.
        if (readBuffer.remaining() <= buffer.remaining()) {
            buffer.put(readBuffer);
            flushIfNearlyFull();
            return;
        }

        // Too big to fit into the current buffer so we need to pull the remaining bytes to a full
        // chunk and process them.
        int bytesToAdd = 16 - buffer.position();
        for (int i = 0; i < bytesToAdd; i++) {
            buffer.put(readBuffer.get());
        }
        drainBuffer();

        final ByteOrder order = readBuffer.order();
        // processBlock's getLong depends on byte order, so the input is read little-endian and its
        // own order is restored afterwards.
        readBuffer.order(ByteOrder.LITTLE_ENDIAN);
        while (readBuffer.remaining() >= 16) {
            processBlock(readBuffer);
        }
        readBuffer.order(order);

        // Fewer than 16 bytes remain and the buffer is now empty, so they always fit.
        buffer.put(readBuffer);
    }
}
