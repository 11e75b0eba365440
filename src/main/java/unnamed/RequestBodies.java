/*
 * Builds SourceResponseBody objects by copying a ByteString or an encoded String into a new
 * Buffer2. For strings, FocusUtils.resolveCharset supplies both the charset and the media type
 * that gets reported.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.Pair;

import okio.ByteString;

public final class RequestBodies {

    public static SourceResponseBody fromByteString(MediaType2 type, ByteString bytes) {
        bytes.getClass();
        Buffer2 buf = new Buffer2();
        buf.write(bytes);
        return new SourceResponseBody(type, bytes.size(), buf);
    }

    public static SourceResponseBody fromString(String value, MediaType2 type) {
        value.getClass();
        Pair pair = FocusUtils.resolveCharset(type);
        Charset charset = (Charset) pair.component1();
        MediaType2 mediaType = (MediaType2) pair.component2();
        Buffer2 buffer = new Buffer2();
        charset.getClass();
        buffer.writeString(value, 0, value.length(), charset);
        // The length is the buffer's size after encoding, not the string's character count.
        return new SourceResponseBody(mediaType, buffer.size, buffer);
    }
}
