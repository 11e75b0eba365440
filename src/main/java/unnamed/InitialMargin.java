/*
 * Immutable set of four int margins (left, top, right, bottom). equals compares all four, hashCode
 * combines all four, and toString lists them by name.
 */
package unnamed;

public final class InitialMargin {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialMargin(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object arg1) {
        if (this == arg1) {
            return true;
        }
        if (!(arg1 instanceof InitialMargin)) {
            return false;
        }
        InitialMargin initialMargin = (InitialMargin) arg1;
        return this.left == initialMargin.left && this.top == initialMargin.top && this.right == initialMargin.right && this.bottom == initialMargin.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds left, then top, then right through hashIntCombine with multiplier 31, and adds
        // bottom last. Every field that equals compares feeds into the hash.
        return Integer.hashCode(this.bottom) + ShapeUtilsKt.hashIntCombine(this.right, ShapeUtilsKt.hashIntCombine(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Output has the form "InitialMargin(left=1, top=2, right=3, bottom=4)" for the values 1,
        // 2, 3, 4.
        StringBuilder builder = new StringBuilder("InitialMargin(left=").append(this.left).append(", top=").append(this.top).append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append(")");
        return builder.toString();
    }
}
