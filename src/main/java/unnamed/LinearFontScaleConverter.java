/*
 * Converts values by a fixed font scale. a divides by the scale and b multiplies by it, so each
 * reverses the other when the scale is nonzero. Equality and hashing use the scale alone.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float a;

    public LinearFontScaleConverter(float fontScale) {
        this.a = fontScale;
    }

    @Override
    public final float a(float value) {
        // A scale of 0 gives Infinity or NaN; for example, 2 / 0 gives Infinity.
        return value / this.a;
    }

    @Override
    public final float b(float value) {
        return value * this.a;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinearFontScaleConverter)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        return Float.compare(this.a, ((LinearFontScaleConverter) obj).a) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.a);
    }

    @Override
    public final String toString() {
        return Fragment$5$$ExternalSyntheticOutline0.i("LinearFontScaleConverter(fontScale=", ")", this.a);
    }
}
