/*
 * A drawable that draws its parent's shape with a rectangle cut out of it. The rectangle is held
 * in a per-instance state that mutate replaces.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipOutRectDrawable extends ButtonState {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public RectDrawable state;

    /**
     * The drawable is invalidated only when one of the four edges actually changes, which avoids
     * needless redraws.
     */
    public final void setClipBounds(final float n, final float n2, final float n3, final float n4) {
        final RectF bounds = this.state.bounds;
        if (n != bounds.left || n2 != bounds.top || n3 != bounds.right || n4 != bounds.bottom) {
            bounds.set(n, n2, n3, n4);
            this.invalidateSelf();
        }
    }

    public ClipOutRectDrawable(final TintDrawableState tintDrawableState) {
        super(tintDrawableState);
    }

    @Override
    public final void drawShape(final Canvas canvas) {
        // Empty bounds mean no cut-out, so the shape is drawn whole without a save and restore.
        if (this.state.bounds.isEmpty()) {
            super.drawShape(canvas);
        }
        else {
            // save and restore keep the clip-out from affecting anything drawn on the canvas
            // afterwards.
            canvas.save();
            canvas.clipOutRect(this.state.bounds);
            super.drawShape(canvas);
            canvas.restore();
        }
    }

    @Override
    public final Drawable mutate() {
        // The state is replaced with a new RectDrawable built from the current one before later
        // bounds changes.
        this.state = new RectDrawable(this.state);
        return this;
    }
}
