package unnamed;

import java.util.Arrays;

/**
 * Rectangular area given by two packed x/y corner points, with further packed values,
 * optional weights and a node.
 */
public final class SizedRegion {
    public final long origin;
    public final long extent;
    public final long timestamp;
    public final long duration;
    public final long offset;
    public final float[] weights;
    public final ModifierNode colorSpace;

    public SizedRegion(long origin, long extent, long timestamp, long duration, long offset, float[] weights, ModifierNode colorSpace) {
        this.origin = origin;
        this.extent = extent;
        this.timestamp = timestamp;
        this.duration = duration;
        this.offset = offset;
        this.weights = weights;
        this.colorSpace = colorSpace;
    }

    /**
     * @return The overlap of this area with the given bounds, divided by the smaller of the two areas.
     * @param left The left boundary in pixels.
     * @param top The top boundary in pixels.
     * @param right The right boundary in pixels.
     * @param bottom The bottom boundary in pixels.
     */
    public final float intersectionRatio(int left, int top, int right, int bottom) {
        long l = this.origin;
        // The high 32 bits hold x and the low 32 bits hold y, for both origin and extent.
        int originX = (int) (l >> 32);
        // Each edge is clamped into the bounds, so a region lying fully outside gives zero width
        // or height, not a negative one.
        int left1 = Math.min(Math.max(originX, left), right);
        int originY = (int) l;
        int top1 = Math.min(Math.max(originY, top), bottom);
        long l1 = this.extent;
        int extentX = (int) (l1 >> 32);
        int right1 = Math.max(Math.min(extentX, right), left);
        int extentY = (int) l1;
        // Example: region (0,0)-(10,10) against bounds (5,5)-(20,20) gives overlap 25 over
        // min(225, 100), which is 0.25. A zero-area region or zero-area bounds makes the divisor
        // 0, giving NaN or infinity.
        return (float) Math.max((Math.max(Math.min(extentY, bottom), top) - top1) * (right1 - left1), 0)
                / Math.min((bottom - top) * (right - left), (extentY - originY) * (extentX - originX));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !SizedRegion.class.equals(o.getClass())) {
            return false;
        }
        SizedRegion sizedRegion = (SizedRegion) o;
        // timestamp and duration are compared through PackedOffset.areEqual, the other packed
        // values with ==.
        boolean r0 = this.origin == sizedRegion.origin && this.extent == sizedRegion.extent && this.offset == sizedRegion.offset && PackedOffset.areEqual(this.timestamp, sizedRegion.timestamp) && PackedOffset.areEqual(this.duration, sizedRegion.duration);
        // weights are compared by reference
        boolean sameWeights = this.weights == null ? sizedRegion.weights == null : sizedRegion.weights != null && this.weights.equals(sizedRegion.weights);
        if (!r0 || !sameWeights) {
            return false;
        }
        // colorSpace must be non-null, or this call and hashCode throw NullPointerException.
        if (this.colorSpace.equals(sizedRegion.colorSpace)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode looks at content while equals compares weights by reference, so equal
        // objects still hash the same.
        return this.colorSpace.hashCode() + ((Arrays.hashCode(this.weights) + SharedUtils.hashLong(this.duration, SharedUtils.hashLong(this.timestamp, SharedUtils.hashLong(this.offset, SharedUtils.hashLong(this.extent, Long.hashCode(this.origin) * 31, 31), 31), 31), 31)) * 31);
    }
}
