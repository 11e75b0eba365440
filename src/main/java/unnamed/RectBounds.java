/*
 * Holds the four edges of a rectangle as long values in an immutable object, with equality and
 * hashing over all four.
 */
package unnamed;

public final class RectBounds {
    public final long bottom;
    public final long left;
    public final long right;
    public final long top;

    public RectBounds(long left, long top, long right, long bottom) {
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
        if (obj != null && (obj instanceof RectBounds)) {
            RectBounds other = (RectBounds) obj;
            // Two bounds are equal only when left, top, right and bottom all match.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.left, other.left) && kotlin.jvm.internal.Intrinsics.areEqual(this.top, other.top) && kotlin.jvm.internal.Intrinsics.areEqual(this.right, other.right) && kotlin.jvm.internal.Intrinsics.areEqual(this.bottom, other.bottom)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(left) * 31 and folds in top, then right, through
        // SharedUtils.hashLong with factor 31. It then adds Long.hashCode(bottom), so every edge
        // affects the hash and equal bounds hash alike.
        return Long.hashCode(this.bottom) + SharedUtils.hashLong(this.right, SharedUtils.hashLong(this.top, Long.hashCode(this.left) * 31, 31), 31);
    }
}
