/*
 * Interpolator that reads the holder's interpolator field on every call, so replacing that field
 * changes the result from the next call on.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class DelegatingInterpolator implements Interpolator {
    public final SheetState holder;

    public DelegatingInterpolator(SheetState holder) {
        this.holder = holder;
    }

    @Override
    public final float getInterpolation(float input) {
        return this.holder.interpolator.getInterpolation(input);
    }
}
