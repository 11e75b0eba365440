/*
 * Holds Compose padding values as start, top, end and bottom, and turns start and end into left
 * and right by layout direction. Construction rejects any negative side. Equality, hashing and the
 * text form use all four values.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class PaddingValuesImpl implements PaddingValuesProvider {
    public final float bottom;
    public final float end;
    public final float start;
    public final float top;

    public PaddingValuesImpl(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
        // The non-short-circuit & checks all four sides. NaN also fails the test, because NaN >= 0
        // is false, so NaN padding is rejected too.
        if ((start >= 0.0f) & (top >= 0.0f) & (end >= 0.0f) & (bottom >= 0.0f)) {
            return;
        }
        PreconditionChecks.throwIllegalArgument("Padding must be non-negative");
    }

    @Override
    public final float calculateBottomPadding() {
        return this.bottom;
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        // With start 8 and end 16, the left padding is 8 for Ltr and 16 for any other direction.
        return layoutDirection == LayoutDirection.Ltr ? this.start : this.end;
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        // Mirrors the left rule: with start 8 and end 16, the right padding is 16 for Ltr and 8
        // otherwise.
        return layoutDirection == LayoutDirection.Ltr ? this.end : this.start;
    }

    @Override
    public final float calculateTopPadding() {
        return this.top;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PaddingValuesImpl) {
            PaddingValuesImpl paddingValuesImpl = (PaddingValuesImpl) obj;
            // All four sides must match under areEqual; an object of any other type is never
            // equal.
            if (FloatFormatter.areEqual(this.start, paddingValuesImpl.start) && FloatFormatter.areEqual(this.top, paddingValuesImpl.top) && FloatFormatter.areEqual(this.end, paddingValuesImpl.end) && FloatFormatter.areEqual(this.bottom, paddingValuesImpl.bottom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Start, top and end are combined in that order with 31, and bottom's float hash is added
        // last.
        return Float.hashCode(this.bottom) + HashUtils.combine(HashUtils.combine(Float.hashCode(this.start) * 31, this.top, 31), this.end, 31);
    }

    @Override
    public final String toString() {
        String startText = FloatFormatter.format(this.start);
        String topText = FloatFormatter.format(this.top);
        String endText = FloatFormatter.format(this.end);
        String bottomText = FloatFormatter.format(this.bottom);
        // Produces text such as PaddingValues(start=..., top=..., end=..., bottom=...).
        return IdGenerator2.appendAndBuild(StringBuilderFactory.builderOf("PaddingValues(start=", startText, ", top=", topText, ", end="), endText, ", bottom=", bottomText, ")");
    }
}
