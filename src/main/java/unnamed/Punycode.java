/*
 * Provides two Punycode helpers: adapting the bias after each delta, and mapping a digit from 0 to
 * 35 onto its ASCII letter or number.
 */
package unnamed;

import okio.ByteString;

public abstract class Punycode {

    public static final ByteString PREFIX;

    static {
        PREFIX = ByteStringFactory.encodeUtf8("xn--");
    }

    /** Adapts the Punycode bias after a delta has been encoded. */
    public static int adapt(int delta, int numPoints, boolean first) {
        int damped;
        if (first) {
            damped = delta / 700;
        } else {
            damped = delta / 2;
        }
        // Example: delta 1000, numPoints 2, first false gives damped 500 and scaled 250 + 500 =
        // 750.
        int scaled = damped / numPoints + damped;
        int k = 0;
        while (scaled > 455) {
            scaled /= 35;
            k += 36;
        }
        // Continuing the example, 750 is more than 455, so it becomes 21 with k 36. The result is
        // 21*36/(21+38) + 36 = 12 + 36 = 48.
        return (scaled * 36) / (scaled + 38) + k;
    }

    /**
     * Digits 0 to 25 map to 'a' to 'z', and 26 to 35 map to '0' to '9'. Any larger digit goes to
     * invalidValue.
     */
    public static int encodeDigit(int digit) {
        if (digit < 26) {
            return digit + 97;
        }
        if (digit < 36) {
            return digit + 22;
        }
        Failures.invalidValue(digit, "unexpected digit: ");
        return 0;
    }
}
