/*
 * Base64-style encoder over a caller-supplied 64-character alphabet with '=' padding. encodeBlocks
 * turns each group of three bytes into four alphabet characters and passes the trailing one or two
 * bytes to the inherited encodeTail.
 */
package unnamed;

import java.io.IOException;

public final class CustomBase64Encoder extends BaseEncoding {
    public CustomBase64Encoder(String name, String alphabet) {
        super(new EncodingAlphabet(name, alphabet.toCharArray()), '=');
        // The length check ensures that every 6-bit index from 0 to 63 lands inside the alphabet.
        ComposeHelpers.checkStateSimple(this.alphabet.alphabetChars.length == 64);
    }

    @Override
    public final void encodeBlocks(StringBuilder sb, byte[] bytes, int length) throws IOException {
        Appendable appendable = (Appendable) sb;
        ComposeHelpers.checkRangeBounds(0, length, bytes.length);
        int offset = 0;
        // Each full group of three bytes becomes four characters
        for (int remaining = length; remaining >= 3; remaining -= 3) {
            // The & 255 masks stop sign extension. For example, bytes 01 02 03 give chunk
            // 0x010203, which splits into indices 0, 16, 8 and 3.
            int chunk = (bytes[offset] & 255) << 16 | (bytes[offset + 1] & 255) << 8 | bytes[offset + 2] & 255;
            offset += 3;
            char[] cArr = this.alphabet.alphabetChars;
            appendable.append(cArr[chunk >>> 18]);
            appendable.append(cArr[(chunk >>> 12) & 63]);
            appendable.append(cArr[(chunk >>> 6) & 63]);
            appendable.append(cArr[chunk & 63]);
        }
        // The offset and the count of leftover bytes, 1 or 2, are passed on so the tail can add
        // its padding.
        if (offset < length) {
            encodeTail(offset, length - offset, sb, bytes);
        }
    }
}
