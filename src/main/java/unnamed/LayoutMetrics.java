/*
 * Supplies layout sizes, with defaults for the default size, maximum size, scale factor and
 * spacing. Implementers must provide the minimum size and two packed long values.
 */
package unnamed;

public interface LayoutMetrics {
    float getMinSize();

    /**
     * Packs two floats into one long: the raw bits of 48.0f fill the upper 32 bits and again the
     * lower 32 bits.
     */
    default long getDefaultSize() {
        return ((long) Float.floatToRawIntBits(48.0f) << 32) | (Float.floatToRawIntBits(48.0f) & 0xFFFFFFFFL);
    }

    default float getMaxSize() {
        return Float.MAX_VALUE;
    }

    default float getScaleFactor() {
        return 2.0f;
    }

    default float getSpacing() {
        return 16.0f;
    }

    long getPrimaryPackedValue();

    long getSecondaryPackedValue();
}
