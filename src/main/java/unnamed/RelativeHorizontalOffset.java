/*
 * A path segment that holds one horizontal offset, dx, and passes 3 to the base constructor.
 */
package unnamed;

public final class RelativeHorizontalOffset extends PathSegmentBase {
    public final float dx;

    public RelativeHorizontalOffset(float f) {
        super(3);
        this.dx = f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeHorizontalOffset)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Float.hashCode, so equal objects hash alike.
        return Float.compare(this.dx, ((RelativeHorizontalOffset) obj).dx) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override
    public final String toString() {
        return StringBuilderFactory.concat("RelativeHorizontalTo(dx=", ")", this.dx);
    }
}
