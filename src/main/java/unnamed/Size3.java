/*
 * Wraps a size packed into one long, with the width's float bits in the high half and the height's
 * in the low half. The static helpers take the raw long, and the instance methods delegate to
 * them.
 */
package unnamed;

public final class Size3 {
    public final long packedValue;

    public Size3(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean areEqual(long packedValue, long other) {
        return packedValue == other;
    }

    public static final float getMinDimension(long packedValue) {
        // Clearing the sign bit compares magnitudes, so width -3 and height 2 give 2.
        return Math.min(Float.intBitsToFloat((int) (packedValue >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (packedValue & 0x7fffffffL)));
    }

    /**
     * The non-short-circuit | evaluates all three tests. A NaN side compares false against 0, so a
     * NaN side alone does not make a size empty.
     */
    public static final boolean isEmpty(long packedValue) {
        // 9205357640488583168L packs NaN for both width and height (the unspecified size)
        return packedValue == 9205357640488583168L | Float.intBitsToFloat((int) (packedValue >> 32)) <= 0.0F
                | Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) <= 0.0F;
    }

    public static final long times(float scalar, long packedValue) {
        float width = Float.intBitsToFloat((int) (packedValue >> 32)) * scalar;
        float height = Float.intBitsToFloat((int) (packedValue & 0xffffffffL)) * scalar;
        long widthBits = Float.floatToRawIntBits(width);
        // The height bits are masked so sign extension cannot overwrite the width: (2, 3) times
        // 1.5 gives (3, 4.5).
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    public static String format(long packedValue) {
        if (packedValue != 9205357640488583168L) {
            return StringFormatter.concat5("Size(", ColorFactory.formatFloat(Float.intBitsToFloat((int) (packedValue >> 32))), ", ",
                    ColorFactory.formatFloat(Float.intBitsToFloat((int) (packedValue & 0xffffffffL))), ")");
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Size3) {
            long otherValue = ((Size3) other).packedValue;
            // Compares raw bits, so 0.0 and -0.0 differ while identical NaN patterns are equal.
            if (this.packedValue == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return format(packedValue);
    }
}
