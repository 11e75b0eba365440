/*
 * Path segment holding a single y coordinate, passing type code 3 to its base class, with value
 * equality on y.
 */
package unnamed;

public final class VerticalTo extends PathSegmentBase {
    public final float y;

    public VerticalTo(float f) {
        super(3);
        this.y = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalTo)) {
            return false;
        }
        // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equality consistent with Float.hashCode.
        return Float.compare(this.y, ((VerticalTo) obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.y);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.concatFloat("VerticalTo(y=", ")", this.y);
    }
}
