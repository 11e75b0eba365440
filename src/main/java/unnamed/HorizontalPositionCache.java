/*
 * Returns a horizontal text position for an offset from the wrapped layout, primary or secondary,
 * and keeps just one remembered result. A call reuses it when its packed key matches; the starting
 * key -1 matches no non-negative offset.
 */
package unnamed;

public final class HorizontalPositionCache {

    public final TextLayoutWrapper layout;
    public int cachedKey;
    public float cachedPosition;

    public HorizontalPositionCache(TextLayoutWrapper layout) {
        this.layout = layout;
        this.cachedKey = -1;
    }

    public final float get(int offset, boolean usePrimaryDirection, boolean shouldCache, boolean asLeadingEdge) {
        TextLayoutWrapper textLayoutWrapper = this.layout;
        boolean atBoundary = false;
        if (usePrimaryDirection) {
            int lineForOffset = ContentBlockAlt.getLineForOffset(textLayoutWrapper.layout, offset, usePrimaryDirection);
            int lineStart = textLayoutWrapper.layout.getLineStart(lineForOffset);
            int lineEnd = textLayoutWrapper.getLineEnd(lineForOffset);
            atBoundary = offset == lineStart || offset == lineEnd;
        }
        // The key packs the offset with one of four variants (leading edge or not, at a line boundary or not).
        int i = (offset * 4) + (asLeadingEdge ?
                atBoundary ? 0 : 1
                :
                atBoundary ? 2 : 3);
        // Example: offset 5, leading edge, not at a line boundary gives key 5*4+1 = 21. When
        // usePrimaryDirection is false the boundary test is skipped, so only variants 1 and 3
        // occur.
        if (this.cachedKey == i) {
            return this.cachedPosition;
        } else {
            float h = asLeadingEdge ?
                    textLayoutWrapper.getPrimaryHorizontal(offset, usePrimaryDirection)
                    :
                    textLayoutWrapper.getSecondaryHorizontal(offset, usePrimaryDirection);
            // Only calls with shouldCache replace the entry; others return fresh values without
            // evicting it.
            if (shouldCache) {
                this.cachedKey = i;
                this.cachedPosition = h;
            }
            return h;
        }
    }
}
