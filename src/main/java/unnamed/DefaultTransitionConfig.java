/*
 * Returns fixed layout metrics on every call, with no state kept: primary size 300, secondary size
 * 400, offset 0 and padding 16.
 */
package unnamed;

public final class DefaultTransitionConfig implements LayoutMetrics {
    @Override
    public final long getPrimarySize() {
        return 300L;
    }

    @Override
    public final long getSecondarySize() {
        return 400L;
    }

    @Override
    public final long getOffset() {
        return 0L;
    }

    @Override
    public final float getPadding() {
        return 16.0F;
    }
}
