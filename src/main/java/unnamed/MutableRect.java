/*
 * Mutable float rectangle with left, top, right and bottom edges that can be intersected and
 * translated in place, tested for emptiness and asked for its center.
 */
package unnamed;

public final class MutableRect {
    // 0 for a rect created without bounds, 1 otherwise; selects the toString format.
    public final int kind;
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableRect(final float left, final float top, final float right, final float bottom) {
        this.kind = 1;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public MutableRect() {
        this.kind = 0;
        this.left = 0.0f;
        this.top = 0.0f;
        this.right = 0.0f;
        this.bottom = 0.0f;
    }

    public MutableRect(final MutableRect other) {
        this.kind = 1;
        this.left = other.left;
        this.top = other.top;
        this.right = other.right;
        this.bottom = other.bottom;
    }

    /**
     * Clips this rect to the given bounds in place. For example, (0,0,10,10) clipped to
     * (5,5,20,20) becomes (5,5,10,10). Disjoint rects end up with left >= right or top >= bottom,
     * which isEmpty reports.
     */
    public final void intersect(float left, final float top, final float right, final float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final boolean isEmpty() {
        // The non-short-circuit | evaluates both comparisons, so a rect with zero or negative
        // width or height counts as empty.
        return this.left >= this.right | this.top >= this.bottom;
    }

    public final float centerX() {
        return (this.left + this.right) / 2.0f;
    }

    public final float centerY() {
        return (this.top + this.bottom) / 2.0f;
    }

    /**
     * The long packs two float bit patterns, x in the high 32 bits and y in the low 32 bits. For
     * example, 0x3F80000040000000 moves the rect by (1.0, 2.0).
     */
    public final void offsetBy(final long offset) {
        final float dx = Float.intBitsToFloat((int)(offset >> 32));
        final float dy = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    @Override
    public final String toString() {
        // Rects from the no-argument constructor print as MutableRect(...) through
        // FloatFormatting. All other rects print as [l t r b] using Java's default float text.
        switch (this.kind) {
            case 0:
                return "MutableRect(" + FloatFormatting.format(this.left) + ", " + FloatFormatting.format(this.top) + ", " + FloatFormatting.format(this.right) + ", " + FloatFormatting.format(this.bottom) + ')';
            default:
                return "[" + this.left + " " + this.top + " " + this.right + " " + this.bottom + "]";
        }
    }
}
