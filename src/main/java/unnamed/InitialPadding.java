package unnamed;

/**
 * Value type for four padding sides. Equality compares all four.
 */
public final class InitialPadding {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InitialPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialPadding initialPadding)) {
            return false;
        }
        return this.left == initialPadding.left && this.top == initialPadding.top && this.right == initialPadding.right && this.bottom == initialPadding.bottom;
    }

    @Override
    public final int hashCode() {
        // Built only from the four fields, so equal paddings hash alike.
        return Integer.hashCode(this.bottom) + ShapeUtilsKt.hashStep(this.right, ShapeUtilsKt.hashStep(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.startWithTwoInts(this.left, this.top, "InitialPadding(left=", ", top=", ", right=").append(this.right).append(", bottom=").append(this.bottom).append(")").toString();
    }
}
