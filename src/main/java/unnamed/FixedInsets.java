/*
 * IntrinsicSizeMeasurer that returns fixed values. The minimum width is top, the maximum width is
 * bottom, and both heights are zero whatever the density or layout direction; equals, hashCode and
 * toString depend only on top and bottom.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class FixedInsets implements IntrinsicSizeMeasurer {
    public final int top;
    public final int bottom;

    public FixedInsets(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int measureMinWidth(go3 density) {
        return this.top;
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int measureMinHeight(go3 density, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int measureMaxWidth(go3 density) {
        return this.bottom;
    }

    @Override // unnamed.IntrinsicSizeMeasurer
    public final int measureMaxHeight(go3 density, LayoutDirection layoutDirection) {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof FixedInsets) && this.top == ((FixedInsets) obj).top && this.bottom == ((FixedInsets) obj).bottom;
        }
        return true;
    }

    public final int hashCode() {
        // 961 is 31 squared, so top 2 and bottom 3 hash to 1922 + 3 = 1925.
        return (this.top * 961) + this.bottom;
    }

    public final String toString() {
        // Left and right are printed as fixed zeros; only top and bottom vary.
        return HashUtils.i(this.top, this.bottom, "Insets(left=0, top=", ", right=0, bottom=", ")");
    }
}
