/*
 * Immutable path segment holding a single point x, y, with equals, hashCode and toString all based
 * on both coordinates.
 */
package unnamed;

public final class LineTo extends PathSegmentBase {
    public final float xCoord;
    public final float yCoord;

    public LineTo(float x, float y) {
        super(3);
        this.xCoord = x;
        this.yCoord = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LineTo)) {
            return false;
        }
        LineTo lineTo = (LineTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        return Float.compare(this.xCoord, lineTo.xCoord) == 0 && Float.compare(this.yCoord, lineTo.yCoord) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the coordinates as 31 * hash(x) + hash(y), so a point and its swapped
        // coordinates usually hash differently.
        return Float.hashCode(this.yCoord) + (Float.hashCode(this.xCoord) * 31);
    }

    @Override
    public final String toString() {
        return "LineTo(x=" + this.xCoord + ", y=" + this.yCoord + ')';
    }
}
