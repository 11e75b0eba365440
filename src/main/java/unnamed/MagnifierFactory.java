/*
 * Singleton factory that reports isEnabled as false and builds each effect by wrapping a platform
 * Magnifier for the given view, without using the size, corner, elevation, clipping, density or
 * zoom arguments.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements ViewEffectFactory {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final RangeChangeListener createEffect(View view, boolean useDefaults, long size, float cornerRadius, float elevation, boolean clippingEnabled, DensityConverter density, float zoom) {
        return new MagnifierEffect(new Magnifier(view));
    }
}
