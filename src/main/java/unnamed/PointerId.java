/*
 * A value wrapper for a long pointer id whose equality and hash depend only on that long. The
 * static helpers give the same comparison and text without creating an instance.
 */
package unnamed;

/**
 * Identifier value of a pointer.
 */
public final class PointerId {
    public final long pointerId;

    public PointerId(long pointerId) {
        this.pointerId = pointerId;
    }

    public static final boolean equalsImpl(long j, long j1) {
        return j == j1;
    }

    public static String toStringImpl(long j) {
        // The text comes from ValueFormatter.wrap, which is given the id, a prefix and a closing
        // parenthesis.
        return ValueFormatter.wrap(j, "PointerId(value=", ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PointerId) {
            long other = ((PointerId) obj).pointerId;
            if (this.pointerId == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.pointerId);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.pointerId);
    }
}
