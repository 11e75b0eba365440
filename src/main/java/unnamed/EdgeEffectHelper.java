/*
 * Wraps three EdgeEffect calls so that any Throwable from the attribute-set constructor,
 * getDistance or onPullDistance falls back to an older call or to zero.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectHelper {
    public static EdgeEffect create(Context context, AttributeSet attributeSet) {
        try {
            return new EdgeEffect(context, attributeSet);
        }
        catch(Throwable ignored) {
        }
        // The fallback constructor drops the attribute set.
        return new EdgeEffect(context);
    }

    public static float getDistanceCompat(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        }
        catch(Throwable ignored) {
            return 0f;
        }
    }

    public static float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        try {
            return edgeEffect.onPullDistance(deltaDistance, displacement);
        }
        catch(Throwable ignored) {
            // The pull is still applied through onPull, but 0 is reported as the consumed
            // distance.
            edgeEffect.onPull(deltaDistance, displacement);
            return 0f;
        }
    }
}
