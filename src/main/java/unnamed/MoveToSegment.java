/*
 * Path segment that holds a point (x, y) and passes 3 to its base class, with value equality on
 * both coordinates.
 */
package unnamed;

public final class MoveToSegment extends PathSegmentBase {
    public final float x;
    public final float y;

    public MoveToSegment(float f, float f2) {
        super(3);
        this.x = f;
        this.y = f2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveToSegment)) {
            return false;
        }
        MoveToSegment other = (MoveToSegment) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==.
        if (Float.compare(this.x, other.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, other.y) != 0) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computed as 31 times hash(x) plus hash(y), so swapped coordinates usually give different
        // hashes.
        return Float.hashCode(this.y) + (Float.hashCode(this.x) * 31);
    }

    public String toString() {
        return "MoveTo(x=" + this.x + ", y=" + this.y + ')';
    }
}
