/*
 * Immutable path segment holding a relative dx, dy pair, compared by value.
 */
package unnamed;

public final class RelativeQuadToSegment extends PathSegmentBase {
    
    public final float dx;
    public final float dy;

    public RelativeQuadToSegment(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeQuadToSegment)) {
            return false;
        }
        RelativeQuadToSegment that = (RelativeQuadToSegment) other;
        // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This matches
        // Float.hashCode, so equal segments hash alike.
        if (Float.compare(dx, that.dx) != 0) {
            return false;
        }
        return Float.compare(dy, that.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times dx's hash plus dy's hash.
        int result = Float.hashCode(dx);
        result = result * 31;
        int dyHash = Float.hashCode(dy);
        return dyHash + result;
    }

    @Override
    public final String toString() {
        return "RelativeReflectiveQuadTo(dx=" + dx + ", dy=" + dy + ")";
    }
}
