/*
 * Animator update listener that drives one property of the controller's view per frame: alpha when
 * mode is 0, otherwise scaleX and scaleY together.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class AlphaScaleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final FadeScaleViewController target;

    public AlphaScaleAnimatorListener(FadeScaleViewController controller, int mode) {
        this.mode = mode;
        this.target = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int mode = this.mode;
        ViewController target = this.target;
        switch (mode) {
            case 0: {
                // The animator must produce Float values; any other type fails this cast.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                target.view.setAlpha(floatValue);
                return;
            }
            default: {
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                View view = target.view;
                view.setScaleX(floatValue);
                // Both axes get the same value, so the view scales uniformly.
                view.setScaleY(floatValue);
                return;
            }
        }
    }
}
