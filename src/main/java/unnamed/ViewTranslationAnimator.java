/*
 * Moves a view to a fixed target translation in response to animator and transition callbacks.
 * clearAll saves the current translation as the start, stores the view's screen location in a tag
 * on the anchor view and jumps to the target. refresh restores the saved start. Cancel and
 * updateItem set cancelled and snap to the target, and show clears the anchor's tag only if not
 * cancelled.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewTranslationAnimator extends AnimatorListenerAdapter implements ItemVisibilityController {

    public final View view;
    public final View anchorView;
    public final float targetX;
    public final float targetY;
    public float startX;
    public float startY;
    public boolean cancelled;
    public int[] location;

    public ViewTranslationAnimator(View view, View anchorView, float targetX, float targetY) {
        super();
        this.view = view;
        this.anchorView = anchorView;
        this.targetX = targetX;
        this.targetY = targetY;
        // Takes over any location array already in the anchor's tag and clears the tag, so that
        // array is reused.
        int[] location = (int[]) anchorView.getTag(2131364554);
        this.location = location;
        if (location != null) {
            anchorView.setTag(2131364554, null);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The one-argument form counts as a forward end, so the target is applied.
        onAnimationEnd(animator, false);
    }

    @Override
    public final void showItem(TransitionItem item) {
        show(item);
    }

    @Override
    public final void hideItem(TransitionItem item) {
    }

    @Override
    public final void refresh() {
        this.view.setTranslationX(startX);
        this.view.setTranslationY(startY);
    }

    @Override
    public final void clearAll() {
        int[] arr = this.location;
        if (arr == null) {
            arr = new int[2];
            this.location = arr;
        }
        // getLocationOnScreen fills the reused or newly allocated two-element array with x and y.
        this.view.getLocationOnScreen(arr);
        anchorView.setTag(2131364554, this.location);
        this.startX = this.view.getTranslationX();
        this.startY = this.view.getTranslationY();
        view.setTranslationX(targetX);
        view.setTranslationY(targetY);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.cancelled = true;
        this.view.setTranslationX(this.targetX);
        this.view.setTranslationY(this.targetY);
    }

    @Override
    public final void onAnimationEnd(Animator animator, boolean isReverse) {
        // A reversed end leaves the translation where the animation put it.
        if (!isReverse) {
            this.view.setTranslationX(targetX);
            this.view.setTranslationY(targetY);
        }
    }

    @Override
    public final void updateItem(TransitionItem item) {
        this.cancelled = true;
        this.view.setTranslationX(targetX);
        this.view.setTranslationY(targetY);
    }

    @Override
    public final void show(TransitionItem item) {
        // After a cancel the stored location stays in the anchor's tag.
        if (!cancelled) {
            this.anchorView.setTag(2131364554, null);
        }
    }
}
