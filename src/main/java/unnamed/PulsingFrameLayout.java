/*
 * A FrameLayout that fills its parent and, while visible, pulses its alpha between 1.0 and 0.5.
 * The animator is built once in the constructor and is not started there. setVisibility with
 * VISIBLE starts it, while INVISIBLE or GONE cancels it. Detaching from the window also cancels
 * it.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;

public final class PulsingFrameLayout extends FrameLayout {
    public final ObjectAnimator pulseAnimator;

    public PulsingFrameLayout(Context context, AttributeSet attributeSet, int defaultsMask) {
        // Bit 2 of defaultsMask replaces the given attributes with null, and the default style
        // attribute is always 0.
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.5f);
        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
        // Each half of the pulse takes 700 ms. With REVERSE, a fade out and back lasts 1400 ms and
        // repeats until the animator is cancelled.
        ofFloat.setDuration(700L);
        ofFloat.setRepeatMode(ValueAnimator.REVERSE);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        this.pulseAnimator = ofFloat;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancel stops the animator at its current value, so alpha stays wherever the pulse was.
        this.pulseAnimator.cancel();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        ObjectAnimator objectAnimator = this.pulseAnimator;
        // Only these three visibility values are handled; any other value leaves the animator as
        // it is.
        if (visibility == View.VISIBLE) {
            objectAnimator.start();
        } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
            objectAnimator.cancel();
        }
    }
}
