package unnamed;

import java.nio.charset.Charset;

import kotlin.Pair;

public final class RequestBodies2 {
    /**
     * Rejects a null array and an offset and count that fall outside it before any body is built.
     */
    public static ByteArrayRequestBody fromBytes(MediaType2 mediaType2, byte[] bArr, int i, int i2) {
        bArr.getClass();
        OffsetChecks.checkOffsetAndCount(bArr.length, i, i2);
        return new ByteArrayRequestBody(mediaType2, bArr, i2, i);
    }

    public static ByteArrayRequestBody fromString(String str, MediaType2 mediaType2) {
        str.getClass();
        // The charset is taken from the media type, and the returned media type replaces the given
        // one, so the declared type matches the bytes.
        Pair pair = FocusUtils.resolveCharset(mediaType2);
        Charset charset = (Charset) pair.component1();
        mediaType2 = (MediaType2) pair.component2();
        byte[] bytes = str.getBytes(charset);
        bytes.getClass();
        return fromBytes(mediaType2, bytes, 0, bytes.length);
    }

    /**
     * Bit 1 of i2 drops the media type and bit 2 resets the offset to 0. The count is always the
     * rest of the array from the offset.
     */
    public static ByteArrayRequestBody fromBytesDefault$default(RequestBodies2 requestBodies2, byte[] bArr, MediaType2 mediaType2, int i, int i2) {
        if ((i2 & 1) != 0) {
            mediaType2 = null;
        }
        if ((i2 & 2) != 0) {
            i = 0;
        }
        int length = bArr.length - i;
        requestBodies2.getClass();
        return fromBytes(mediaType2, bArr, i, length);
    }
}
