/*
 * Collects bytes in a growable buffer and turns them into text with the charset kept in a
 * CharsetHolder, leaving out a single trailing CR byte.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class DecodingByteStream extends ByteArrayOutputStream {
    public final CharsetHolder charsetHolder;

    public DecodingByteStream(CharsetHolder charsetHolder, int i) {
        super(i);
        this.charsetHolder = charsetHolder;
    }

    @Override
    public final String toString() {
        int length;
        int count = this.count;
        // Drop a trailing carriage return
        if (count <= 0 || this.buf[count - 1] != 13) {
            length = count;
        } else {
            length = count - 1;
        }
        try {
            // Decoding by charset name uses the String constructor that declares
            // UnsupportedEncodingException. For example, the bytes a, b, 13 give length 2 and the
            // text "ab".
            return new String(this.buf, 0, length, this.charsetHolder.charset.name());
        } catch (UnsupportedEncodingException e) {
            ThrowHelper.throwAssertionError(e);
            return null;
        }
    }
}
