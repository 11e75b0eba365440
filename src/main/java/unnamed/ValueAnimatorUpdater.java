/*
 * Routes ValueAnimator frames to one of several view or drawable targets, chosen by the kind given
 * at construction. Most branches read the animated value as a Float and apply it as an alpha or a
 * progress. One branch instead takes the fraction from the target's own animator and interpolator,
 * and another only invalidates the target or updates a layer. The target is stored as an Object
 * and cast in each branch, so a kind paired with the wrong target type throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import at.syrodor.tenant_profile.screens.LessorOverviewScreen;

import com.airbnb.lottie.AsyncUpdates;

import java.util.ArrayList;
import java.util.Iterator;

public final class ValueAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Selects the branch; values above 6 or below 0 all use the default row fade.
     */
    public final int kind;
    public final Object target;

    public ValueAnimatorUpdater(Object nested, int i) {
        this.kind = i;
        this.target = nested;
    }

    @Override
    // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                com.google.android.material.slider.b slider = (com.google.android.material.slider.b) obj;
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // Copies the same animated value into every label drawable and redraws each one,
                // then asks the target to redraw on the next animation frame.
                Iterator it = ((ArrayList) slider.l).iterator();
                while (it.hasNext()) {
                    SliderLabelDrawable labelDrawable = (SliderLabelDrawable) it.next();
                    labelDrawable.progress = floatValue;
                    labelDrawable.secondaryProgress = floatValue;
                    labelDrawable.easedProgress = AnimationUtils2.mapRange(0.0f, 1.0f, 0.19f, 1.0f, floatValue);
                    labelDrawable.invalidateSelf();
                }
                slider.postInvalidateOnAnimation();
                break;
            case 1:
                InterpolatedProgressAnimation progressAnimation = (InterpolatedProgressAnimation) obj;
                // Reads the fraction from the target's own animator rather than the one passed in,
                // then runs it through the target's interpolator.
                progressAnimation.state.fraction = progressAnimation.interpolator.getInterpolation(progressAnimation.animator.getAnimatedFraction());
                break;
            case 2:
                DropdownView dropdownView = (DropdownView) obj;
                dropdownView.overlayView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            case 3:
                AnimatedChipCardViewHolder itemViewHolder = (AnimatedChipCardViewHolder) obj;
                // These getClass calls throw NullPointerException on a null animator or a null
                // value, and the cast requires the animated value to be a Float.
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                itemViewHolder.itemView.setAlpha(((Float) animatedValue).floatValue());
                break;
            case 4:
                LessorOverviewViews overviewViews = (LessorOverviewViews) obj;
                LessorOverviewScreenCompanion companion = LessorOverviewScreen.Companion;
                valueAnimator.getClass();
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                // One value drives all four views, so they fade in step.
                float floatValue2 = ((Float) animatedValue2).floatValue();
                ((View) overviewViews.firstFadedView).setAlpha(floatValue2);
                ((View) overviewViews.secondFadedView).setAlpha(floatValue2);
                ((View) overviewViews.thirdFadedView).setAlpha(floatValue2);
                ((View) overviewViews.fourthFadedView).setAlpha(floatValue2);
                break;
            case 5:
                com.airbnb.lottie.a drawable = (com.airbnb.lottie.a) obj;
                AsyncUpdates asyncUpdates = drawable.I;
                // A null AsyncUpdates setting falls back to the default. Only ENABLED
                // short-circuits to a plain invalidate; otherwise the root layer, if present, gets
                // the current progress.
                if (asyncUpdates == null) {
                    asyncUpdates = AsyncUpdatesDefaults.value;
                }
                if (asyncUpdates == AsyncUpdates.ENABLED) {
                    drawable.invalidateSelf();
                    return;
                }
                RootLayer rootLayer = drawable.m;
                if (rootLayer != null) {
                    rootLayer.updateProgress(drawable.b.a());
                    break;
                }
                break;
            case 6:
                FlashOverlayView flashView = (FlashOverlayView) obj;
                ((Float) valueAnimator.getAnimatedValue()).getClass();
                CoroutineLauncher.isLogLevelEnabled(3, "ScreenFlashView");
                // Reads the animated value as a Float, and the line two above only checks that it
                // is non-null.
                flashView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            // The same fade as branch 3, applied to a different holder type.
            default:
                FadingRowViewHolder rowViewHolder = (FadingRowViewHolder) obj;
                valueAnimator.getClass();
                Object animatedValue3 = valueAnimator.getAnimatedValue();
                animatedValue3.getClass();
                rowViewHolder.itemView.setAlpha(((Float) animatedValue3).floatValue());
                break;
        }
    }
}
