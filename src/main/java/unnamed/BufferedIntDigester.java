/*
 * Feeds a key's bytes, then a four-byte int, into a MessageDigest, reusing one shared buffer for
 * the int across calls.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.MessageDigest;

public final class BufferedIntDigester implements CacheKeyUpdater {
    public final ByteBuffer buffer;

    /**
     * The given buffer is switched to big-endian so the int is written most significant byte
     * first; ByteBuffer.allocate in the other constructor already starts big-endian.
     */
    public BufferedIntDigester(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }

    public BufferedIntDigester() {
        this.buffer = ByteBuffer.allocate(4);
    }

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        // A null value adds nothing to the digest, not even bArr.
        if (num == null) {
            return;
        }
        messageDigest.update(bArr);
        // Locking the shared buffer and resetting its position lets calls reuse it one at a time;
        // without position(0), a second putInt on the four-byte buffer would overflow. array()
        // passes the whole backing array, which with the default buffer is exactly the int.
        // Example: 258 goes in as 00 00 01 02.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            messageDigest.update(buffer.putInt(num.intValue()).array());
        }
    }

    public void skip(int i) {
        // A negative amount goes to throwSneakyIOException with the number in the message; a
        // position past the limit makes Buffer.position throw IllegalArgumentException.
        if (i >= 0) {
            ((Buffer) buffer).position(buffer.position() + i);
        } else {
            ThrowHelper.throwSneakyIOException(StringFormatter.withNumber(i, "Cannot skip negative amount: "));
        }
    }
}
