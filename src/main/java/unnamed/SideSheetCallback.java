package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The favourite icon's pending animation (FavoriteView): the icon pulses (a scale up and back, with a
 * short tilt; reverse shrinks it instead) and repeats while the change is pending. Setting c asks it
 * to stop at the end of the current pulse; then onEnd runs. b counts the pulses played, e is the set.
 */
public final class SideSheetCallback {
    public boolean c;
    public int b;
    public final AnimatorSet e;

    public SideSheetCallback(View view, boolean reverse, Function0 onEnd) {
        float peak = reverse ? 0.8f : 1.2f;
        float tilt = reverse ? 10.0f : -10.0f;
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f, peak, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f, peak, 1.0f);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, View.ROTATION, 0.0f, tilt, 0.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, rotation);
        animatorSet.setDuration(400L);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                b++;
                // While the change is pending the pulse plays again; once c is set it stops here.
                if (!c) {
                    animatorSet.start();
                } else {
                    onEnd.invoke();
                }
            }
        });
        this.e = animatorSet;
    }
}
