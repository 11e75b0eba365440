/*
 * Creates RangeChangeListener effects for views from timing and range values, and reports whether
 * it is enabled.
 */
package unnamed;

import android.view.View;

public interface ViewEffectFactory {
    RangeChangeListener createEffect(View view, boolean primary, long time, float start, float end, boolean secondary, DensityConverter densityConverter, float scale);

    boolean isEnabled();
}
