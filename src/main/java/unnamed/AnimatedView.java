/*
 * Wraps an animator inflated from a resource and targeted at a view, with a listener built from
 * the callback and the view. start ignores calls while the animation is already running, so a
 * running animation is never restarted.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.view.View;

public final class AnimatedView {
    public final ObjectAnimator animator;

    public AnimatedView(View view, int animatorId, kotlin.jvm.functions.Function1 callback) {
        Animator animator = AnimatorInflater.loadAnimator(view.getContext(), animatorId);
        // The resource must describe an ObjectAnimator, or this cast throws ClassCastException.
        ObjectAnimator objectAnimator = (ObjectAnimator) animator;
        this.animator = objectAnimator;
        objectAnimator.setTarget(view);
        objectAnimator.addListener(new IndexedAnimatorListener(5, callback, view));
    }

    public final void start() {
        ObjectAnimator animator = this.animator;
        if (!animator.isRunning()) {
            animator.start();
        }

    }
}
