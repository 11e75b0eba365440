/*
 * Immutable rectangle given by four float edges and four corner radii, each radius packed into a
 * long. equals compares the edges with Float.compare and the corners with CornerRadiusOps.equal.
 * hashCode mixes the same eight values in the same order, which keeps equal objects hashing alike.
 * toString picks the shortest form: a single radius when all corners match and x equals y,
 * separate x and y when all corners match but differ in x and y, and each corner otherwise.
 */
package unnamed;

public final class RoundRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeft;
    public final long topRight;
    public final long bottomRight;
    public final long bottomLeft;

    static {
        RoundRectFactory.create(0.0F, 0.0F, 0.0F, 0.0F, 0L);
    }

    public RoundRect(float left, float top, float right, float bottom, long topLeft, long topRight,
                      long bottomRight, long bottomLeft) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomRight = bottomRight;
        this.bottomLeft = bottomLeft;
    }

    /**
     * No ordering of the edges is enforced, so a bottom above the top gives a negative height; for
     * example, top 10 and bottom 4 give -6.
     */
    public final float getHeight() {
        return bottom - top;
    }

    public final float getWidth() {
        return right - left;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RoundRect) {
                RoundRect other = (RoundRect) o;
                // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, so
                // equals stays consistent with the hash of the float bits.
                if (Float.compare(left, other.left) == 0
                        && Float.compare(top, other.top) == 0
                        && Float.compare(right, other.right) == 0
                        && Float.compare(bottom, other.bottom) == 0
                        && CornerRadiusOps.equal(topLeft, other.topLeft)
                        && CornerRadiusOps.equal(topRight, other.topRight)
                        && CornerRadiusOps.equal(bottomRight, other.bottomRight)
                        && CornerRadiusOps.equal(bottomLeft, other.bottomLeft)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The edges are folded in the order left, top, right, bottom with factor 31; the corner
        // mixing below continues from this value.
        int result = HashMixing.mixFloat(HashMixing.mixFloat(HashMixing.mixFloat(Float.hashCode(left) * 31, top, 31),
                right, 31), bottom, 31);
        int withTopLeft = CommonHelpers.mixLong(topLeft, result, 31);
        int withTopRight = CommonHelpers.mixLong(topRight, withTopLeft, 31);
        int withBottomRight = CommonHelpers.mixLong(bottomRight, withTopRight, 31);
        // The last corner's hash is added without a multiplier.
        return Long.hashCode(bottomLeft) + withBottomRight;
    }

    @Override
    public final String toString() {
        String left = FloatFormatting.format(this.left);
        String top = FloatFormatting.format(this.top);
        String right = FloatFormatting.format(this.right);
        String bottom = FloatFormatting.format(this.bottom);
        String rect = StringFormatter.appendAndBuild(new StringBuilder().append(left).append(", ").append(top)
                .append(", ").append(right), ", ", bottom);
        long topLeft = this.topLeft;
        long topRight = this.topRight;
        boolean sameTop = CornerRadiusOps.equal(topLeft, topRight);
        long bottomRight = this.bottomRight;
        long bottomLeft = this.bottomLeft;
        // Three pairwise equal checks chained together mean all four corners are equal, so topLeft
        // can stand for every corner below.
        if (sameTop && CornerRadiusOps.equal(topRight, bottomRight)
                && CornerRadiusOps.equal(bottomRight, bottomLeft)) {
            // A corner radius packs x in the high 32 bits and y in the low 32 bits.
            int xBits = (int) (topLeft >> 32);
            float x = Float.intBitsToFloat(xBits);
            int yBits = (int) (topLeft & 0xffffffffL);
            // x and y are compared with ==, so a NaN component never counts as equal and leads to
            // the separate x/y form.
            if (x == Float.intBitsToFloat(yBits)) {
                return StringFormatter.concat("RoundRect(rect=", rect, ", radius=",
                        FloatFormatting.format(Float.intBitsToFloat(xBits)), ")");
            }
            String xText = FloatFormatting.format(Float.intBitsToFloat(xBits));
            String yText = FloatFormatting.format(Float.intBitsToFloat(yBits));
            return StringFormatter.appendAndBuild(
                    StringBuilders.startWith("RoundRect(rect=", rect, ", x=", xText, ", y="), yText, ")");
        }
        // Corners that differ are each rendered by CornerRadiusOps.describe in clockwise order
        // from the top left.
        String topLeftText = CornerRadiusOps.describe(topLeft);
        String topRightText = CornerRadiusOps.describe(topRight);
        String bottomRightText = CornerRadiusOps.describe(bottomRight);
        String bottomLeftText = CornerRadiusOps.describe(bottomLeft);
        StringBuilder builder = StringBuilders.startWith("RoundRect(rect=", rect, ", topLeft=", topLeftText,
                ", topRight=");
        StringBuilderAppends.appendAll(builder, topRightText, ", bottomRight=", bottomRightText, ", bottomLeft=");
        return StringFormatter.appendAndBuild(builder, bottomLeftText, ")");
    }
}
