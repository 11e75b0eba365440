/*
 * Turns bytes into uppercase hexadecimal text through a 512-entry digit table, which the
 * constructor fills once from a 16-character alphabet. Encoding then does two table lookups per
 * byte, high nibble first, and appends both digits to the caller's StringBuilder.
 */
package unnamed;

import java.io.IOException;

public final class Base16Encoding extends s51 {
    private static final char[] BASE16_CHARS = "0123456789ABCDEF".toCharArray();

    // First 256 entries hold the high-nibble digit of a byte, the next 256 the low-nibble digit.
    public final char[] hexDigits = new char[512];

    public Base16Encoding() {
        this(new EncodingAlphabet("base16()", BASE16_CHARS));
    }

    private Base16Encoding(EncodingAlphabet alphabet) {
        super(alphabet, null);
        char[] alphabetChars = alphabet.chars;
        // The table fill below indexes the alphabet by nibble value 0..15, so it needs exactly 16
        // digits.
        Checks.checkState(alphabetChars.length == 16);
        for (int i = 0; i < 256; i++) {
            hexDigits[i] = alphabetChars[i >>> 4];
            // OR-ing with 0x100 adds 256; byte 0xA7 (167) stores 'A' at 167 and '7' at 423.
            hexDigits[i | 0x100] = alphabetChars[i & 0xF];
        }
    }

    @Override
    public final void encode(StringBuilder sb, byte[] bytes, int len) throws IOException {
        Checks.checkRangeBounds(0, len, bytes.length);
        for (int i = 0; i < len; i++) {
            // The 0xFF mask maps negative bytes into 0..255, so -1 becomes 255 and still indexes
            // the first half.
            int b = bytes[i] & 0xFF;
            sb.append(hexDigits[b]);
            sb.append(hexDigits[b | 0x100]);
        }
    }
}
