/*
 * Immutable four-sided integer insets that convert to and from android.graphics.Insets and combine
 * side by side through max and min. The max, min and fromInsets methods all route through of,
 * which returns the shared ZERO instance for all-zero sides.
 */
package unnamed;

import android.graphics.Insets;

public final class MarginInsets {
    public static final MarginInsets ZERO = new MarginInsets(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public MarginInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Takes the larger value on each side; e.g. (1,5,0,2) and (3,2,0,0) give (3,5,0,2).
     */
    public static MarginInsets max(MarginInsets marginInsets, MarginInsets marginInsets2) {
        return of(Math.max(marginInsets.left, marginInsets2.left), Math.max(marginInsets.top, marginInsets2.top), Math.max(marginInsets.right, marginInsets2.right), Math.max(marginInsets.bottom, marginInsets2.bottom));
    }

    public static MarginInsets min(MarginInsets marginInsets, MarginInsets marginInsets2) {
        return of(Math.min(marginInsets.left, marginInsets2.left), Math.min(marginInsets.top, marginInsets2.top), Math.min(marginInsets.right, marginInsets2.right), Math.min(marginInsets.bottom, marginInsets2.bottom));
    }

    /**
     * Returns the shared ZERO when all four sides are 0; any other combination gets a new
     * instance.
     */
    public static MarginInsets of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return ZERO;
        }
        return new MarginInsets(left, top, right, bottom);
    }

    public static MarginInsets fromInsets(Insets insets) {
        return of(insets.left, insets.top, insets.right, insets.bottom);
    }

    public final Insets toInsets() {
        return Insets.of(this.left, this.top, this.right, this.bottom);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, so an android.graphics.Insets with the same sides is
        // never equal.
        if (obj == null || MarginInsets.class != obj.getClass()) {
            return false;
        }
        MarginInsets marginInsets = (MarginInsets) obj;
        return this.bottom == marginInsets.bottom && this.left == marginInsets.left && this.right == marginInsets.right && this.top == marginInsets.top;
    }

    @Override
    public final int hashCode() {
        // Folds the sides in the order left, top, right, bottom with multiplier 31; e.g. (1,2,3,4)
        // gives ((1*31+2)*31+3)*31+4 = 31810.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Insets{left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right)
                .append(", bottom=").append(this.bottom).append('}').toString();
    }
}
