/*
 * Drawable state that pairs a shape appearance with a rectangle and creates drawables linked back
 * to it.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RectDrawable
extends ShapeDrawableState {
    public final RectF bounds;

    public RectDrawable(ShapeAppearance shapeAppearance, RectF rectF) {
        super(shapeAppearance);
        this.bounds = rectF;
    }

    public RectDrawable(RectDrawable rectDrawable) {
        super(rectDrawable);
        // The copy shares the same RectF object instead of copying it.
        this.bounds = rectDrawable.bounds;
    }

    @Override
    public final Drawable newDrawable() {
        BoundsDrawable drawable = new BoundsDrawable(this);
        // The new drawable is pointed at this state, then invalidated so it redraws.
        drawable.rectState = this;
        drawable.invalidateSelf();
        return drawable;
    }
}
