/*
 * Provides a case-insensitive hash over a character range and a helper that throws on a bad digit.
 * Its static initializer also builds a table with the hex digit value of each byte, and a table
 * with the lower-case hex character of each value from 0 to 15.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class HashUtil {
    public static final int HASH_INIT;

    static {
        HASH_INIT = 0;
        ComposeUtils.build(KnownEntries.DEFAULTS, new EmptyLambda(25), new ComposeLambda8(2));
        int index = 0;
        // Covers all 256 byte values, 0 through 255, with step 1.
        kotlin.ranges.f byteRange = new kotlin.ranges.h(0, 255, 1);
        ArrayList values = new ArrayList<>(kotlin.collections.v.r0(byteRange, 10));
        Iterator it = byteRange.iterator();
        // digit value of every byte, -1 for bytes that are no hex digit
        while (true) {
            kotlin.ranges.g iterator = (kotlin.ranges.g) it;
            if (!iterator.c) {
                break;
            }
            int charCode = iterator.nextInt();
            long code;
            long offset;
            long digit;
            // Example: '7' (55) gives 55-48=7, 'c' (99) gives 99-87=12, 'C' (67) gives 67-55=12,
            // and any other code, such as 'g', gives -1.
            if (48 <= charCode && charCode < 58) {
                code = charCode;
                offset = 48L;
                digit = code - offset;
            } else {
                code = charCode;
                if (code >= 97L && code <= 102L) {
                    offset = 87L;
                    digit = code - offset;
                } else if (code < 65L || code > 70L) {
                    digit = -1L;
                } else {
                    offset = 55L;
                    digit = code - offset;
                }
            }
            values.add(Long.valueOf(digit));
        }
        kotlin.collections.u.w1(values);
        kotlin.ranges.f intRange = new kotlin.ranges.h(0, 15, 1);
        ArrayList hexTable = new ArrayList<>(kotlin.collections.v.r0(intRange, 10));
        Iterator it2 = intRange.iterator();
        // lower case hex character of every digit value
        while (true) {
            kotlin.ranges.g iterator2 = (kotlin.ranges.g) it2;
            if (!iterator2.c) {
                break;
            }
            int nextInt = iterator2.nextInt();
            // Digit 3 becomes 3+48, the character '3'; digit 11 becomes 11+97-10=98, the character
            // 'b'.
            if (nextInt < 10) {
                nextInt += 48;
            } else {
                nextInt += 97;
                nextInt = (char) ((char) nextInt - 10);
            }
            hexTable.add(Byte.valueOf((byte) nextInt));
        }
        // Copies the 16 boxed bytes into an array in range order.
        byte[] hexBytes = new byte[hexTable.size()];
        Iterator it3 = hexTable.iterator();
        while (it3.hasNext()) {
            hexBytes[index] = ((Number) it3.next()).byteValue();
            index++;
        }
    }

    /**
     * Hashes the chars from startIndex inclusive to endIndex exclusive with the hash*31+c scheme,
     * after mapping ASCII A to Z to lower case. "Ab" and "aB" both give 97*31+98=3105. An empty
     * range returns 0, and letters outside ASCII are not folded.
     */
    public static final int hashIgnoreCase(CharSequence charSequence, int startIndex, int endIndex) {
        // A null sequence fails here with NullPointerException before any index is read.
        charSequence.getClass();
        int hash = 0;
        for (int i2 = startIndex; i2 < endIndex; i2 += 1) {
            int c = charSequence.charAt(i2);
            if (65 <= c && c < 91) {
                c += 32;
            }
            hash = hash * 31 + c;
        }
        return hash;
    }

    /**
     * Always throws a NumberFormatException that names the whole text, the offending character and
     * its index.
     */
    public static final void throwInvalidDigit(TextBuffer charSequence, int i) {
        throw new NumberFormatException("Invalid number: " + charSequence + ", wrong digit: " + charSequence.charAt(i) + " at position " + i);
    }
}
