/*
 * Halves widths and heights, passing the float product to kotlin.math.a.M to get the int result.
 */
package unnamed;

public final class HalfScaleConverter implements HalfSpacing {
    @Override
    public final int scaleWidth(int width) {
        return kotlin.math.a.M(width * 0.5f);
    }

    @Override
    public final int scaleHeight(int height) {
        return kotlin.math.a.M(height * 0.5f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof HalfScaleConverter) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both terms use the fixed 0.5 factor, so every instance has the same hash, in line with
        // equals treating all instances as equal.
        return Float.hashCode(0.5f) + (Float.hashCode(0.5f) * 31);
    }
}
