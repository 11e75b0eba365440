/*
 * Shared interpolator instances and small interpolation helpers. lerp delegates to FloatOps,
 * mapRange clamps and rescales a fraction before calling lerp, and lerpInt rounds an integer
 * blend.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class AnimationUtils2 {
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final TableInterpolator EASE_IN = new TableInterpolator(1);
    public static final TableInterpolator EASE_OUT = new TableInterpolator(0);
    public static final TableInterpolator FAST_OUT_SLOW_IN = new TableInterpolator(TableInterpolator.DEFAULT_VALUES);
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    /**
     * Passes endValue, startValue, fraction and startValue to FloatOps.differenceTimesPlus and
     * returns its result unchanged.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return FloatOps.differenceTimesPlus(endValue, startValue, fraction, startValue);
    }

    public static float mapRange(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        // This line is reached only when startFraction < fraction < endFraction, so the divisor is
        // positive; equal or reversed bounds are caught by the clamps above. Example: bounds 0.2
        // and 0.6 with fraction 0.4 give 0.5.
        float scaledFraction = (fraction - startFraction) / (endFraction - startFraction);
        return lerp(startValue, endValue, scaledFraction);
    }

    public static int lerpInt(int start, float interpolationRatio, int end) {
        // Rounds before adding start. For example, start 10, end 20 and ratio 0.25 give round(2.5)
        // = 3, so the result is 13.
        return Math.round(interpolationRatio * (end - start)) + start;
    }
}
