/*
 * Places content horizontally by a bias within the free space and always at the top, with
 * layoutDirection unused; equality, hashing and the text form treat the vertical bias as a fixed
 * -1.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class BiasAbsoluteAlignment implements Alignment2 {
    public final float horizontalBias;

    public BiasAbsoluteAlignment(float f) {
        this.horizontalBias = f;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Width and height are packed into the high and low 32 bits and subtracted separately.
        long size2 = (((long) ((int) (space >> 32) - (int) (size >> 32))) << 32)
                | (((int) (space & 4294967295L) - (int) (size & 4294967295L)) & 4294967295L);
        // Example: with a free width of 100, bias -1 gives x 0, bias 0 gives round(1 * 50) = 50,
        // and bias 1 gives 100; y is always 0. If the content is wider than the space, the
        // difference is negative and x can go negative too.
        float i = (int) (size2 >> 32);
        float i2 = (int) (size2 & 4294967295L);
        return ((Math.round(0.0f * (i2 / 2.0f)) & 4294967295L) | (((long) Math.round((1.0f + this.horizontalBias) * (i / 2.0f))) << 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BiasAbsoluteAlignment)) {
            return false;
        }
        BiasAbsoluteAlignment biasAbsoluteAlignment = (BiasAbsoluteAlignment) obj;
        if (Float.compare(this.horizontalBias, biasAbsoluteAlignment.horizontalBias) != 0 || Float.compare(-1.0f, -1.0f) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0f) + (Float.hashCode(this.horizontalBias) * 31);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.format("BiasAbsoluteAlignment(horizontalBias=", ", verticalBias=-1.0)", this.horizontalBias);
    }
}
