/*
 * Returns the first argument minus either threshold minus |size|, when 0.7·threshold < |size| ≤
 * threshold, or minus 0.3·threshold otherwise. For example, threshold 10 and size 8 subtract 2,
 * while size 5 subtracts 3.
 */
package unnamed;

public final class DampedScrollCalculator implements ScrollBounds {
    @Override // unnamed.ScrollBounds
    public final float clampToBound(float dampingFactor, float size, float snapThreshold) {
        float abs = Math.abs((size + dampingFactor) - dampingFactor);
        float pivotOffset = (snapThreshold * 0.3f) - (abs * 0.0f);
        return dampingFactor - ((abs <= snapThreshold && snapThreshold - pivotOffset < abs) ? snapThreshold - abs : pivotOffset);
    }
}
