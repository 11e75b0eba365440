/*
 * Renders the view on a hardware layer while an animation runs if it has overlapping content, and
 * resets alpha to 1 when the animation ends forward or is cancelled. The item callbacks do
 * nothing, except clearAll, which records the view's current alpha in a view tag, and refresh,
 * which clears that tag. The layer flag set at start is read at end to decide whether to drop the
 * layer again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class LayerTypeAnimatorListener extends AnimatorListenerAdapter implements ItemVisibilityController {
    public boolean layerTypeChanged = false;
    public final View view;

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        onAnimationEnd(animation, false);
    }

    public LayerTypeAnimatorListener(View view) {
        this.view = view;
    }

    @Override // unnamed.ItemVisibilityController
    public final void hide(VisibilityItem item) {
    }

    @Override // unnamed.ItemVisibilityController
    public final void clearAll() {
        View view = this.view;
        // Visibility 0 is View.VISIBLE, so a hidden or gone view records 0 rather than its alpha.
        view.setTag(2131364553, Float.valueOf(view.getVisibility() == 0 ? AlphaCompat.INSTANCE.getAlpha(view) : 0.0f));
    }

    @Override // unnamed.ItemVisibilityController
    public final void hideItem(VisibilityItem item) {
    }

    @Override // unnamed.ItemVisibilityController
    public final void showItem(VisibilityItem item) {
    }

    @Override // unnamed.ItemVisibilityController
    public final void refresh() {
        this.view.setTag(2131364553, null);
    }

    @Override // unnamed.ItemVisibilityController
    public final void updateItem(VisibilityItem item) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        // A cancelled animation may leave alpha partway, so it is forced back to fully opaque.
        AlphaCompat.setAlpha(this.view, 1.0f);
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        boolean changed = this.layerTypeChanged;
        View view = this.view;
        // The layer is removed only if onAnimationStart added it, so a layer type the view already
        // had stays in place.
        if (changed) {
            view.setLayerType(0, null);
        }
        // On a reverse end alpha is left as the animation set it.
        if (!isReverse) {
            AlphaCompat.setAlpha(view, 1.0f);
            AlphaCompat.INSTANCE.getClass();
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        View view = this.view;
        // Only a view with no layer (type 0) and overlapping rendering gets a hardware layer (type
        // 2), and the flag records that this listener set it.
        if (view.hasOverlappingRendering() && view.getLayerType() == 0) {
            this.layerTypeChanged = true;
            view.setLayerType(2, null);
        }
    }
}
