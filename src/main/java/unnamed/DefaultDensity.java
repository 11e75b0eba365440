/*
 * Supplies fixed drawing parameters through one shared instance: a density built from 1.0 and 1.0,
 * left-to-right layout and an unspecified size.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class DefaultDensity implements DrawParams {
    public static final DefaultDensity INSTANCE = new DefaultDensity();
    /**
     * The same static density object is returned on every call, so all callers share it.
     */
    public static final DensityImpl density = new DensityImpl(1.0f, 1.0f);
    public static final LayoutDirection layoutDirection = LayoutDirection.Ltr;

    @Override
    public DensityValues getDensity() {
        return density;
    }

    @Override
    public long getSize() {
        // Two NaN floats packed into one long: an unspecified size
        return 9205357640488583168L;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }
}
