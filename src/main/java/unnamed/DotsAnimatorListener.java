/*
 * Animator listener for a DotsAnimatorDelegate, where type picks the reaction. Type 1 resets the
 * owner when an animation ends and then tells its callback, if one is set, that the owner's
 * drawable finished. Type 0 moves the owner's color index on each repeat. Every other event only
 * calls the base adapter.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class DotsAnimatorListener extends AnimatorListenerAdapter
{
    public final int type;
    public final DotsAnimatorDelegate owner;

    public DotsAnimatorListener(final DotsAnimatorDelegate owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(final Animator animator) {
        switch (this.type) {
            case 1: {
                super.onAnimationEnd(animator);
                final DotsAnimatorDelegate owner = this.owner;
                // State is reset before the callback runs, so the callback sees the owner already
                // reset.
                owner.resetState();
                final TintTargetBase callback = owner.animationCallback;
                if (callback != null) {
                    callback.onAnimationFinished((AnimatableDrawable)owner.drawable);
                }
                return;
            }
            default: {
                super.onAnimationEnd(animator);
                return;
            }
        }
    }

    @Override
    public void onAnimationRepeat(final Animator animator) {
        switch (this.type) {
            case 0: {
                super.onAnimationRepeat(animator);
                final DotsAnimatorDelegate owner = this.owner;
                // advance to the next color, wrapping around
                owner.colorIndex = (owner.colorIndex + DotsAnimatorDelegate.COLOR_STEPS.length) % owner.spec.indicatorColors.length;
                return;
            }
            default: {
                super.onAnimationRepeat(animator);
                return;
            }
        }
    }
}
