/*
 * Aligns an item along one axis by a bias and mirrors the bias in right-to-left layouts. Equality
 * and hashing use only the bias.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TypographyKey implements VerticalArrangementProvider {
    public final float bias;

    public TypographyKey(float bias) {
        this.bias = bias;
    }

    @Override
    public final int align(int space, int size, LayoutDirection layoutDirection) {
        float f;
        LayoutDirection layoutDirection3 = LayoutDirection.Ltr;
        // Bias is mirrored for right-to-left layouts
        if (layoutDirection == layoutDirection3) {
            f = this.bias;
        } else {
            f = this.bias * -1;
        }
        // e.g. size 100, space 40 and bias 0 give round(60 / 2 * 1) = 30; bias 1 gives 60 and bias
        // -1 gives 0.
        return Math.round(((float) (size - space)) / 2.0f * (1.0f + f));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypographyKey)) {
            return false;
        }
        return Float.compare(this.bias, ((TypographyKey) other).bias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return StringConcat.wrapFloat("Horizontal(bias=", ")", this.bias);
    }
}
