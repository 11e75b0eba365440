/*
 * Animator listener that keeps a view's clip bounds in step with a clip-bounds animation. clearAll
 * saves the view's current clip in a view tag and jumps to the end clip. refresh restores the
 * saved clip and clears the tag, so it expects clearAll to have run first. When the animation
 * ends, the view is left at the end clip, or at the start clip if the animation ran in reverse.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.View;

public final class ClipBoundsAnimatorListener extends AnimatorListenerAdapter implements ItemVisibilityController {
    public final View view;
    public final Rect startClip;
    public final Rect endClip;

    public ClipBoundsAnimatorListener(View view, Rect startClip, Rect endClip) {
        this.view = view;
        this.startClip = startClip;
        this.endClip = endClip;
    }

    @Override // unnamed.ItemVisibilityController
    public final void clearAll() {
        View view = this.view;
        Rect clipBounds = view.getClipBounds();
        // A view without clip bounds is saved as NO_CLIP rather than null.
        view.setTag(2131364549, clipBounds != null ? clipBounds : ClipBoundsChange.NO_CLIP);
        view.setClipBounds(this.endClip);
    }

    /**
     * The item callbacks here leave the view unchanged.
     */
    @Override // unnamed.ItemVisibilityController
    public final void hideItem(TrackedItem item) {
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(Animator animator) {
        // The one-argument callback defers to the two-argument one and treats the run as forward.
        onAnimationEnd(animator, false);
    }

    @Override // unnamed.ItemVisibilityController
    public final void refresh() {
        View view = this.view;
        // If clearAll never ran, the tag is null and the view is left with no clip bounds.
        view.setClipBounds((Rect) view.getTag(2131364549));
        view.setTag(2131364549, null);
    }

    @Override // unnamed.ItemVisibilityController
    public final void showItem(TrackedItem item) {
    }

    @Override // unnamed.ItemVisibilityController
    public final void updateItem(TrackedItem item) {
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator, boolean reversed) {
        View view = this.view;
        if (!reversed) {
            view.setClipBounds(this.endClip);
        } else {
            view.setClipBounds(this.startClip);
        }
    }
}
