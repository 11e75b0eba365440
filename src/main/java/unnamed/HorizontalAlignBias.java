/*
 * Places content of a given size inside the available space by a bias, where -1 gives offset 0 and
 * 1 gives space minus size; the bias is mirrored for right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalAlignBias implements HorizontalAlignment
{
    public final float bias;

    public HorizontalAlignBias(final float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(final int size, final int space, final LayoutDirection layoutDirection) {
        // Example: size 20, space 100, bias 0.5 gives round(1.5 * 40) = 60 left-to-right. For
        // right-to-left the bias is mirrored so that -1 still gives the start edge.
        final float resolvedBias = layoutDirection == LayoutDirection.Ltr ? this.bias : -this.bias;
        // Bias values outside -1 to 1 are not clamped, and content wider than space yields a
        // negative offset; Math.round rounds halves up.
        return Math.round((1.0f + resolvedBias) * ((space - size) / 2.0f));
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HorizontalAlignBias)) {
            return false;
        }
        final HorizontalAlignBias horizontalAlignBias = (HorizontalAlignBias)o;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Float.hashCode.
        return Float.compare(this.bias, horizontalAlignBias.bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return HashUtils.wrapFloat("Horizontal(bias=", ")", this.bias);
    }
}
