/*
 * When the animation ends, clears the horizontal translation of the target and reapplies the
 * owner's state at progress 0, using the end X and direction stored at construction.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class TranslationEndListener extends AnimatorListenerAdapter {
    public final ScaleTransformer owner;
    public final boolean reverse;
    public final int endX;

    public TranslationEndListener(ScaleTransformer scaleTransformer, boolean z, int i) {
        this.owner = scaleTransformer;
        this.reverse = z;
        this.endX = i;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.owner.target.setTranslationX(0.0f);
        this.owner.applyProgress(0.0f, this.endX, this.reverse);
    }
}
