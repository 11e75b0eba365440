/*
 * Decorates another ScrollBounds by shifting values by an offset that is read fresh on every call,
 * with a layout-direction-dependent rule for the first argument.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class RtlOffsetModifier implements ScrollBounds {
    public final kotlin.jvm.functions.Function0 offset;
    public final boolean reverse;
    public final LayoutDirection layoutDirection;
    public final boolean ignoreRtl;
    public final ScrollBounds delegate;

    @Override
    public final float clampToBound(final float n, final float n2, final float n3) {
        final int intValue = ((Number)this.offset.invoke()).intValue();
        final ScrollBounds delegate = this.delegate;
        int n4;
        if (this.layoutDirection == LayoutDirection.Rtl) {
            n4 = 1;
        }
        else {
            n4 = 0;
        }
        boolean rtl;
        // Right-to-left only counts when ignoreRtl is false and the direction is Rtl.
        if (!this.ignoreRtl && n4 != 0) {
            rtl = true;
        }
        else {
            rtl = false;
        }
        float n5 = n;
        // The first argument is shifted only when reverse equals the effective RTL flag, but the
        // third argument is shifted in every case. Example: with offset 10 in left-to-right layout
        // and reverse false, clampToBound(50, x, 100) delegates (40, x, 90). In RTL with reverse
        // false, it delegates (50, x, 90).
        if (this.reverse == rtl) {
            n5 = n - intValue;
        }
        return delegate.clampToBound(n5, n2, n3 - intValue);
    }

    public RtlOffsetModifier(final kotlin.jvm.functions.Function0 offset, final boolean reverse, final LayoutDirection layoutDirection, final boolean ignoreRtl, final ScrollBounds delegate) {
        this.offset = offset;
        this.reverse = reverse;
        this.layoutDirection = layoutDirection;
        this.ignoreRtl = ignoreRtl;
        this.delegate = delegate;
    }
}
