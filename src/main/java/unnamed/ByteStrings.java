/*
 * Static helpers that build okio ByteString values from Base64 text, hex text, a UTF-8 string, a
 * slice of a byte array, or an exact number of bytes read from an InputStream. The methods share
 * no state and do not call each other. Malformed Base64 gives null, while a bad hex length or a
 * negative read count is reported through SharedFunctions.throwIllegalArgument.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import okio.ByteString;

public final class ByteStrings {
    public static ByteString decodeBase64(String $this$decodeBase64) {
        byte[] alphabet = AttachmentDAO.BASE64;
        int limit = $this$decodeBase64.length();
        // Trailing '=' padding and whitespace are trimmed first so they do not count toward the
        // output size. For example, "QQ==" leaves limit 2.
        while (limit > 0) {
            char charAt = $this$decodeBase64.charAt(limit - 1);
            if (!(charAt == '=' || charAt == '\n' || charAt == '\r' || charAt == ' ' || charAt == '\t')) {
                break;
            }
            limit--;
        }
        // The buffer holds 6 bits per remaining character, rounded down; for limit 2 that is 12 /
        // 8 = 1 byte. The multiplication is done in long so a very long input cannot overflow int.
        byte[] out = new byte[(int) ((((long) limit) * 6) / 8)];
        int charCount = 0;
        int word = 0;
        int outCount = 0;
        for (int pos = 0; pos < limit; pos++) {
            int c = $this$decodeBase64.charAt(pos);
            int bits;
            // Letters A–Z map to 0–25 and a–z to 26–51. Digits map to 52–61, since '0' is 48 and
            // 48 + 4 = 52. '+' or '-' map to 62 and '/' or '_' to 63, so both the standard and the
            // URL-safe alphabets decode. Inner whitespace is skipped, and any other character
            // makes the method return null.
            if ('A' <= c && c <= 'Z') {
                bits = c - 65;
            } else if ('a' <= c && c <= 'z') {
                bits = c - 71;
            } else if ('0' <= c && c <= '9') {
                bits = c + 4;
            } else if (c == 43 || c == 45) {
                bits = 62;
            } else if (c == 47 || c == 95) {
                bits = 63;
            } else if (c == 10 || c == 13 || c == 32 || c == 9) {
                continue;
            } else {
                return null;
            }
            word = (word << 6) | bits;
            charCount++;
            // Every four input characters make three output bytes.
            if (charCount % 4 == 0) {
                out[outCount] = (byte) (word >> 16);
                out[outCount + 1] = (byte) (word >> 8);
                out[outCount + 2] = (byte) word;
                outCount += 3;
            }
        }
        // The characters left after the last full group set the tail. One character carries only 6
        // bits, too few for a byte, so the result is null. Two characters give 1 byte and three
        // give 2 bytes. For "QQ", word is (16 << 6) | 16 = 1040, and 1040 << 12 >> 16 = 65.
        switch (charCount % 4) {
            case 1:
                return null;
            case 2:
                out[outCount] = (byte) (word << 12 >> 16);
                outCount++;
                break;
            case 3:
                int shifted = word << 6;
                out[outCount] = (byte) (shifted >> 16);
                out[outCount + 1] = (byte) (shifted >> 8);
                outCount += 2;
                break;
        }
        // Skipped inner whitespace still counted toward the buffer size, so the result is copied
        // down to outCount only when fewer bytes were produced than allocated.
        if (outCount == out.length) {
            return new ByteString(out);
        }
        return new ByteString(Arrays.copyOf(out, outCount));
    }

    public static ByteString decodeHex(String $this$decodeHex) {
        boolean isEven = true;
        // A hex string of odd length cannot form whole bytes and is rejected with the string
        // quoted in the message.
        if ($this$decodeHex.length() % 2 != 0) {
            isEven = false;
        }
        if (isEven) {
            byte[] result = new byte[$this$decodeHex.length() / 2];
            int length = result.length;
            for (int i = 0; i < length; i++) {
                // For each byte, the first character of the pair gives the high four bits (shifted
                // left by 4) and the second gives the low four bits.
                result[i] = (byte) ((BitmapTransformUtils.decodeHexDigit($this$decodeHex.charAt(i * 2)) << 4) + BitmapTransformUtils.decodeHexDigit($this$decodeHex.charAt((i * 2) + 1)));
            }
            return new ByteString(result);
        }
        SharedFunctions.throwIllegalArgument("Unexpected hex string: ".concat($this$decodeHex));
        return null;
    }

    public static ByteString encodeUtf8(String $this$encodeUtf8) {
        byte[] bytes = $this$encodeUtf8.getBytes(kotlin.text.Charsets.UTF_8);
        ByteString bs = new ByteString(bytes);
        // The source string is stored on the result through okio's setUtf8$okio, so the text form
        // is already present on the ByteString.
        bs.setUtf8$okio($this$encodeUtf8);
        return bs;
    }

    public static ByteString ofBytes(byte[] $this$commonToByteString, int offset, int byteCount) {
        int length = $this$commonToByteString.length;
        // The offset and count are checked against the array length before copying the range
        // [offset, offset + byteCount).
        ComposeUtils.checkOffsetAndCount(length, offset, byteCount);
        return new ByteString(kotlin.collections.ArraysKt.copyOfRange($this$commonToByteString, offset, offset + byteCount));
    }

    public static ByteString readByteString(InputStream $this$commonReadByteString, int byteCount) throws IOException {
        if (byteCount >= 0) {
            byte[] result = new byte[byteCount];
            int offset = 0;
            // InputStream.read may return fewer bytes than asked for, so the loop keeps reading
            // until byteCount bytes are filled. If the stream ends first (-1), an EOFException is
            // thrown. A byteCount of 0 returns an empty ByteString without reading.
            while (offset < byteCount) {
                int read = $this$commonReadByteString.read(result, offset, byteCount - offset);
                if (read != -1) {
                    offset += read;
                } else {
                    throw new EOFException();
                }
            }
            return new ByteString(result);
        }
        // A negative byteCount is reported with its value appended to the message.
        SharedFunctions.throwIllegalArgument(StringHelpers.appendNumber(byteCount, "byteCount < 0: "));
        return null;
    }
}
