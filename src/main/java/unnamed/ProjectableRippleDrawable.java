/*
 * A ripple drawable in black whose white mask exists only when it is bounded. An unbounded
 * instance sets projected only during the dirty-bounds computation of RippleDrawable.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

/**
 * A {@link RippleDrawable} which, when unbounded, reports itself as projected while its dirty
 * bounds are computed.
 */
public final class ProjectableRippleDrawable extends RippleDrawable {

    public final boolean bounded;
    public Badge projectionListener;
    public boolean projected;

    public ProjectableRippleDrawable(boolean bounded) {
        // A ColorDrawable mask confines the ripple to the bounds. Passing null as the mask lets
        // RippleDrawable draw beyond them.
        super(ColorStateList.valueOf(Color.BLACK), /* content= */ null,
                bounded ? new ColorDrawable(Color.WHITE) : null);
        this.bounded = bounded;
    }

    @Override
    public final Rect getDirtyBounds() {
        if (!this.bounded) {
            projected = true;
        }
        Rect bounds = super.getDirtyBounds();
        // Resetting after super returns means isProjected reads true only inside the super call.
        projected = false;
        return bounds;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }

}
