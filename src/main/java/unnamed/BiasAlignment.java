package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Positions content at a 2D bias computed from relative horizontal and
 * vertical proportions between the child and parent bounds.
 *
 * Bias values in range [-1, 1] extend positions between the minimum and the
 * maximum allowed positions. Bias values below -1 or above 1
 * allow positioning the child outside of the parent.
 * The horizontal bias is mirrored for right-to-left layouts.
 */
public final class BiasAlignment implements Alignment2 {
    /**
     * Relative horizontal position of the child.
     */
    public final float horizontalBias;
    /**
     * Relative vertical position of the child.
     */
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // The high 32 bits hold width and the low 32 bits hold height; half the free space is the
        // centered offset.
        float horizontalOffset = (((int) (space >> 32)) - ((int) (size >> 32))) / 2.0f;
        float verticalOffset = ((int) (space & 4294967295L) - ((int) (size & 4294967295L))) / 2.0f;
        // Bias -1 gives 0 (start), 0 gives 1 (centre), 1 gives 2 (end); in RTL the sign flips, so
        // start is on the right.
        float relativeBiasX = 1.0f + (layoutDirection == LayoutDirection.Ltr ? horizontalBias : horizontalBias * -1.0f);
        horizontalOffset = relativeBiasX * horizontalOffset;
        float relativeBiasY = 1.0f + verticalBias;
        // Example: space 100x50, size 20x10, biases 0.5,-1 give x 1.5*40=60 and y 0*20=0, packed
        // as 60<<32|0.
        return ((long) Math.round(horizontalOffset) << 32) | (((long) Math.round(relativeBiasY * verticalOffset)) & 4294967295L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BiasAlignment)) return false;
        BiasAlignment other2 = (BiasAlignment) other;
        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching
        // Float.hashCode.
        return Float.compare(this.horizontalBias, other2.horizontalBias) == 0 &&
               Float.compare(this.verticalBias, other2.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        // Same 31-multiplier pattern as the equals fields, so equal alignments hash equally.
        return Float.hashCode(this.verticalBias) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
