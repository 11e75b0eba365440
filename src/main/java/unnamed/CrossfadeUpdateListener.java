/*
 * On every animation frame, passes the animator's progress fraction, together with the from and to
 * views, to the owning layout's interpolateIndicator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class CrossfadeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final TabIndicatorLayout owner;

    public final View toView;

    public final View fromView;

    /**
     * Argument order matters: the second view is where the indicator starts and the third is where
     * it ends.
     */
    public CrossfadeUpdateListener(TabIndicatorLayout tabIndicatorLayout, View view, View view2) {
        this.owner = tabIndicatorLayout;
        this.fromView = view;
        this.toView = view2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animator) {
        View view = this.toView;
        float animatedFraction = animator.getAnimatedFraction();
        this.owner.interpolateIndicator(this.fromView, view, animatedFraction);
    }
}
