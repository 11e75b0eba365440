/*
 * EdgeEffect subclass that stores the context's display density at construction. It resets
 * pullDistance to zero before each pull, absorb or release is passed on to the platform effect.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

public final class StretchEdgeEffect extends EdgeEffect {
    public final float density;

    public float pullDistance;

    public StretchEdgeEffect(Context context) {
        super(context);

        // The density is read through DensityUtils; multiplying by 1.0F leaves it unchanged.
        this.density = DensityUtils.densityOf(context).density * 1.0F;
    }

    public void onPull(float f) {
        pullDistance = 0f;
        super.onPull(f);
    }

    public void onPull(float f, float f2) {
        pullDistance = 0f;
        super.onPull(f, f2);
    }

    public void onAbsorb(int i) {
        pullDistance = 0f;
        super.onAbsorb(i);
    }

    public void onRelease() {
        pullDistance = 0f;
        super.onRelease();
    }
}
