/*
 * Corner size that is always zero pixels, whatever the shape size or density.
 */
package unnamed;

public final class ZeroCornerSize implements CornerSizeSpec {
    @Override // unnamed.CornerSizeSpec
    public final float toPx(long j, Density density) {
        return 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two instances are equal, since comparing 0 with 0 always succeeds. The constant hash
        // code agrees with this.
        return this == obj || ((obj instanceof ZeroCornerSize) && Float.compare(0.0f, 0.0f) == 0);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.0f);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = 0.0.px)";
    }
}
