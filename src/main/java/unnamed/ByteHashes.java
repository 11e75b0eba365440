package unnamed;

import java.nio.ByteBuffer;

public abstract class ByteHashes {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY_BYTES);

    static {
        // Result is not kept; the call is made for its side effects only.
        com.google.protobuf.f.d(EMPTY_BYTES, 0, 0, false);
    }

    /**
     * Folds the high 32 bits into the low ones, the same mix Long.hashCode uses, so values
     * differing only above bit 31 still hash apart.
     */
    public static int hashLong(long longValue) {
        return (int) (longValue ^ (longValue >>> 32));
    }

    /**
     * Continues a 31-based rolling hash from seed i over bytes[offset, offset+length); bytes are
     * signed, so 0xFF adds -1. Overflow wraps silently.
     */
    public static int hashBytes(int i, byte[] bytes, int offset, int length) {
        for (int index = offset; index < offset + length; index++) {
            i = i * 31 + bytes[index];
        }
        return i;
    }
}
