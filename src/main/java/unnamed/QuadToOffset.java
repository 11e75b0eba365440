/*
 * Represents a path segment holding a single x and y offset, with value equality built on
 * Float.compare.
 */
package unnamed;

public final class QuadToOffset extends PathSegmentBase {
    public final float x;
    public final float y;

    public QuadToOffset(float x, float y) {
        // The base class receives the fixed value 1.
        super(1);
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuadToOffset)) {
            return false;
        } else {
            QuadToOffset that = (QuadToOffset) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            if (Float.compare(this.x, that.x) != 0) {
                return false;
            } else {
                return Float.compare(this.y, that.y) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Float.hashCode follows the same rules as the comparison in equals, so equal segments
        // always hash alike.
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return "ReflectiveQuadTo(x=" + this.x + ", y=" + this.y + ")";
    }
}
