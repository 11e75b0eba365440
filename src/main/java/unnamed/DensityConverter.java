/*
 * Converts between pixels, dp and sp from a density and a font scale supplied by the implementor;
 * every default method builds on getDensity3 and getFontScale. Packed sizes hold the bits of two
 * floats in the upper and lower 32 bits.
 */
package unnamed;

// 9205357640488583168L is a packed pair of NaNs and marks an unspecified size;
// 4294967296L is the Sp unit type.
public interface DensityConverter {
    float getDensity3();

    float getFontScale();

    default long toDpSize(long size) {
        if (size == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // Width comes from the high 32 bits and height from the low 32 bits, each divided by
        // density; with density 2, a width of 100 becomes 50.
        return DpSizeUtils.pack(toDp(Float.intBitsToFloat((int) (size >> 32))), toDp(Float.intBitsToFloat((int) (size & 4294967295L))));
    }

    default int roundToPx(float f) {
        float px = toPx(f);
        // Both positive and negative infinity land here and become Integer.MAX_VALUE.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default int roundToPxFromSp(long value) {
        return Math.round(toPxFromSp(value));
    }

    // adding 0.0f turns a negative zero into a positive one
    default float toDp(float f) {
        return f / getDensity3() + 0.0f;
    }

    default float toDpFromPx(int px) {
        return px / getDensity3() + 0.0f;
    }

    default float toPx(float f) {
        return getDensity3() * f;
    }

    default float toPxFromSp(long value) {
        // A non-Sp unit only logs a warning, and the conversion still proceeds.
        if (!gjd.a(LineHeightUtils.getUnitType(value), 4294967296L)) {
            Logger.warn("Only Sp can convert to Px");
        }
        // Scales the raw sp value by the font scale through toPx(long), then by density through
        // toPx(float).
        return toPx(toPx(value));
    }

    default long toPxSize(long size) {
        if (size == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        float width = toPx(PackedSize.getWidth(size));
        float height = toPx(PackedSize.getHeight(size));
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
    }

    default long toSpPacked(float f) {
        s95 fontScaleConverter;
        // Below a font scale of 1.03, plain division is used. At or above it, a registered
        // converter takes over when one exists; otherwise division is used again.
        if (getFontScale() >= 1.03f) {
            fontScaleConverter = FontScaleRegistry.converterFor(getFontScale());
        } else {
            fontScaleConverter = null;
        }
        return j0b.l(fontScaleConverter != null ? fontScaleConverter.a(f) : f / getFontScale(), 4294967296L);
    }

    default long toSpFromPx(float f) {
        return toSpPacked(toDp(f));
    }

    default float toPx(long value) {
        if (!gjd.a(LineHeightUtils.getUnitType(value), 4294967296L)) {
            Logger.warn("Only Sp can convert to Px");
        }
        if (getFontScale() >= 1.03f) {
            s95 fontScaleConverter = FontScaleRegistry.converterFor(getFontScale());
            if (fontScaleConverter == null) {
                return getFontScale() * LineHeightUtils.getRawValue(value);
            }
            return fontScaleConverter.b(LineHeightUtils.getRawValue(value));
        }
        return getFontScale() * LineHeightUtils.getRawValue(value);
    }
}
