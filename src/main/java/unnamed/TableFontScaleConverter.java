/*
 * Converts between sp and dp with two parallel lookup tables of equal, nonzero length, delegating
 * both directions to ViewUtils2.interpolateCurveValue. Equality, hashing and toString depend on
 * the array contents rather than identity.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class TableFontScaleConverter implements SpDpConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public TableFontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Mismatched lengths such as 3 and 4, or two empty arrays, are rejected before any field
        // is set.
        if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
            ThrowHelper.throwIllegalArgument("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are stored as passed, so later changes to them by the caller change
        // conversions and equality.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public final float dpToSp(float f) {
        // The tables are passed in reverse order from spToDp, so the same interpolation serves
        // both directions.
        return ViewUtils2.interpolateCurveValue(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float spToDp(float f) {
        return ViewUtils2.interpolateCurveValue(f, this.fromSpValues, this.toDpValues);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof TableFontScaleConverter)) {
            return false;
        }
        TableFontScaleConverter fontScaleConverter = (TableFontScaleConverter) obj;
        // Two converters with equal table contents are equal even if they hold different array
        // instances.
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    public final int hashCode() {
        // Computed as 31 times the hash of fromSpValues plus the hash of toDpValues, which agrees
        // with the content-based equals.
        return Arrays.hashCode(this.toDpValues) + Arrays.hashCode(this.fromSpValues) * 31;
    }

    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        Objects.requireNonNull(arrays);
        String arrays2 = Arrays.toString(this.toDpValues);
        Objects.requireNonNull(arrays2);
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
