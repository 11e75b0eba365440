/*
 * Offset rule that places content horizontally by delegating to a HorizontalAlignBias, with
 * equality and hashing following the wrapped alignment.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalAlignment implements OffsetCalculator {
    public final HorizontalAlignBias alignment;

    public HorizontalAlignment(HorizontalAlignBias alignment) {
        this.alignment = alignment;
    }

    @Override
    public final int calculateOffset(Constraints constraints, long size, int i, LayoutDirection layoutDirection) {
        // Takes the upper 32 bits of the packed size and passes them as align's second argument,
        // after i. For size = (120L << 32) | 40 that argument is 120, and the lower 40 is dropped.
        return this.alignment.align(i, (int) (size >> 32), layoutDirection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HorizontalAlignment) {
                HorizontalAlignment other = (HorizontalAlignment) obj;
                if (this.alignment.equals(other.alignment)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.alignment.bias);
    }

    @Override
    public final String toString() {
        return "Horizontal(alignment=" + this.alignment + ")";
    }
}
