/*
 * Applies the tint list held in a shared TintState to drawables, either as one resolved color or
 * as the whole list. With no tint list, the drawable is left untouched.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class TintTarget extends TintTargetBase {
    public final TintState state;

    public TintTarget(TintState state) {
        this.state = state;
    }

    // Applies the tint color matching the current drawable state.
    @Override
    public final void applyTintColor(Drawable drawable0) {
        TintState state = this.state;
        ColorStateList tintList = state.tintList;
        if (tintList != null) {
            // The color is resolved now from state.drawableState, falling back to the list's
            // default color. A later state change needs another call.
            drawable0.setTint(tintList.getColorForState(state.drawableState, tintList.getDefaultColor()));
        }
    }

    @Override
    public final void applyTintList(Drawable drawable0) {
        ColorStateList tintList = this.state.tintList;
        if (tintList != null) {
            // Passing the whole list lets the drawable pick its own colors as its state changes.
            drawable0.setTintList(tintList);
        }
    }
}
