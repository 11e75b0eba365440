/*
 * A value type for a minimum and maximum zoom ratio, where a zoom ratio fixed at 1.0 appears only
 * as a constant in equals, hashCode and toString.
 */
package unnamed;

public final class ZoomValue {
    public final float minZoomRatio;
    public final float maxZoomRatio;

    public ZoomValue(float minZoomRatio, float maxZoomRatio) {
        this.minZoomRatio = minZoomRatio;
        this.maxZoomRatio = maxZoomRatio;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ZoomValue)) {
            return false;
        }
        ZoomValue otherValue = (ZoomValue) other;
        // The 1.0 comparison is always true, so equality depends only on the two ratios. These are
        // compared with Float.compare, which makes NaN equal to NaN and 0.0 differ from -0.0.
        return Float.compare(1.0f, 1.0f) == 0
                && Float.compare(this.minZoomRatio, otherValue.minZoomRatio) == 0
                && Float.compare(this.maxZoomRatio, otherValue.maxZoomRatio) == 0;
    }

    @Override
    public final int hashCode() {
        // Seeding the hash with the constant adds the same offset to every hash, so it never
        // changes which instances collide.
        int hash = Float.hashCode(1.0f) * 31;
        hash = (hash + Float.hashCode(this.minZoomRatio)) * 31;
        return Float.hashCode(this.maxZoomRatio) + hash;
    }

    @Override
    public final String toString() {
        return "ZoomValue(zoomRatio=1.0, minZoomRatio=" + this.minZoomRatio
                + ", maxZoomRatio=" + this.maxZoomRatio + ")";
    }
}
