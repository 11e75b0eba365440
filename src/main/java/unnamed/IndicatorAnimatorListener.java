/*
 * An animator listener whose mode decides what it does. Mode 1 stops the indicator when the
 * animation ends and hands its drawable to the callback. Mode 0 advances the indicator's colour
 * index on each repeat.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class IndicatorAnimatorListener extends AnimatorListenerAdapter {
    public final CircularIndeterminateAnimator indicator;
    /**
     * Fixed at construction; any other mode only calls the superclass.
     */
    public final int mode;

    public IndicatorAnimatorListener(CircularIndeterminateAnimator indicator, int mode) {
        this.mode = mode;
        this.indicator = indicator;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 1:
                super.onAnimationEnd(animation);
                indicator.stopAnimator();
                TintTargetBase tintTarget = indicator.animationCallback;
                // The callback is optional, so with none set the animation simply stops.
                if (tintTarget != null) {
                    tintTarget.onDrawableReady((IndeterminateProgressDrawable) indicator.drawable);
                }
                return;

            default:
                super.onAnimationEnd(animation);
                break;
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        switch (this.mode) {
            case 0:
                super.onAnimationRepeat(animation);
                CircularIndeterminateAnimator indicator;
                indicator = this.indicator;
                // The index steps by 4 and wraps around the colour count. With 3 colours, index 0
                // becomes (0 + 4) % 3 = 1. An empty colour array would divide by zero.
                indicator.colorIndex = (indicator.colorIndex + 4) % indicator.spec.indicatorColors.length;
                return;

            default:
                super.onAnimationRepeat(animation);
                break;
        }
    }
}
