/*
 * Describes a character alphabet for encoding bytes: the constructor validates the characters,
 * builds a reverse lookup from ASCII code to position, and derives bit and grouping sizes from the
 * alphabet length; instances compare equal by their characters alone.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class EncodingAlphabet {
    public final String alphabetName;
    public final char[] alphabetChars;
    public final int bitsPerChar;
    public final int bytesPerChunk;
    public final int chunkCount;
    public final int maxCharIndex;
    /**
     * Has 128 entries indexed by character code; -1 marks a character outside the alphabet, and
     * any other entry is that character's index.
     */
    public final byte[] reverseLookup;

    public EncodingAlphabet(String name, char[] chars) {
        byte[] lookup = new byte[128];
        Arrays.fill(lookup, (byte) -1);
        int i = 0;
        while (i < chars.length) {
            char c = chars[i];
            // Only ASCII is accepted because the lookup has exactly 128 slots.
            if (c >= 128) {
                ThrowHelper.fail(SellerCardViews.formatMessage("Non-ASCII character: %s", c));
                throw null;
            }
            if (lookup[c] != (byte) -1) {
                ThrowHelper.fail(SellerCardViews.formatMessage("Duplicate character: %s", c));
                throw null;
            }
            lookup[c] = (byte) i;
            i++;
        }
        this.alphabetName = name;
        this.alphabetChars = chars;
        // An ArithmeticException from log2 under RoundingMode.UNNECESSARY is reported as an
        // IllegalArgumentException that names the length.
        try {
            this.bitsPerChar = BitmapUtils2.log2(chars.length, RoundingMode.UNNECESSARY);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + chars.length, e);
        }
        // If bitsPerChar is 6, trailing zeros is 1, so bytesPerChunk = 1 << 2 = 4 and chunkCount =
        // 6 >> 1 = 3, and 4 * 6 = 3 * 8 = 24 bits; if it is 5, they are 8 and 5.
        int trailingZeros = Integer.numberOfTrailingZeros(this.bitsPerChar);
        this.bytesPerChunk = 1 << (3 - trailingZeros);
        this.chunkCount = this.bitsPerChar >> trailingZeros;
        this.maxCharIndex = chars.length - 1;
        this.reverseLookup = lookup;
        boolean[] isUsed = new boolean[this.bytesPerChunk];
        i = 0;
        while (i < this.chunkCount) {
            isUsed[BitmapUtils2.divide(i * 8, this.bitsPerChar)] = true;
            i++;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof EncodingAlphabet) {
            return Arrays.equals(this.alphabetChars, ((EncodingAlphabet) other).alphabetChars);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived from the characters only, matching equals, which ignores alphabetName.
        return Arrays.hashCode(this.alphabetChars) + 1237;
    }

    @Override
    public final String toString() {
        return this.alphabetName;
    }
}
