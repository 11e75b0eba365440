/*
 * Slides views in as they appear and out as they disappear, animating translation between a view's
 * current translation and offsets from the propagation field. The capture methods record each
 * view's on-screen position under one key. createAppear and createDisappear read that key back
 * from the end or start snapshot, then pass the position, offsets and current translation to
 * TranslationAnimators.create. Appearing views use the decelerating interpolator and disappearing
 * views the accelerating one.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class SlideTransition extends VisibilityTransition {
    public static final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public static final AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
    /**
     * Edge-offset instances created once when the class loads; the four fixed kinds are 0 to 3 and
     * the two relative kinds 0 and 1.
     */
    public static final FixedEdgeOffset firstFixedEdge = new FixedEdgeOffset(0);
    public static final FixedEdgeOffset secondFixedEdge = new FixedEdgeOffset(1);
    public static final RelativeEdgeOffset firstRelativeEdge = new RelativeEdgeOffset(0);
    public static final FixedEdgeOffset thirdFixedEdge = new FixedEdgeOffset(2);
    public static final FixedEdgeOffset fourthFixedEdge = new FixedEdgeOffset(3);
    public static final RelativeEdgeOffset secondRelativeEdge = new RelativeEdgeOffset(1);
    /**
     * Must be assigned before createAppear or createDisappear runs, since both call its offset
     * methods without a null check.
     */
    public OffsetProvider propagation;

    public SlideTransition(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final boolean isTransitionRequired() {
        // Reports that a transition is needed whatever values were captured.
        return true;
    }

    @Override
    public final ObjectAnimator createAppear(ViewGroup viewGroup, View view, TransitionSnapshot startValues, TransitionSnapshot endValues) {
        // Without an end snapshot there is no screen position to use, so no animator is created
        // and the view appears without sliding.
        if (endValues == null) {
            return null;
        }
        // Relies on captureEndValues having stored the position; a snapshot lacking this key gives
        // a null array, and the indexing below then fails.
        int[] iArr = (int[]) endValues.values.get("android:slide:screenPosition");
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        // Propagation offsets go in the start slots and the current translation in the end slots,
        // the reverse of createDisappear.
        return TranslationAnimators.create(view, endValues, iArr[0], iArr[1], this.propagation.getLeadingOffset(view, viewGroup), this.propagation.getTrailingOffset(view, viewGroup), translationX, translationY, decelerateInterpolator, this);
    }

    @Override
    public final ObjectAnimator createDisappear(ViewGroup viewGroup, View view, TransitionSnapshot startValues, TransitionSnapshot endValues) {
        if (startValues == null) {
            return null;
        }
        int[] iArr = (int[]) startValues.values.get("android:slide:screenPosition");
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();
        // Current translation comes first and propagation offsets second, swapped relative to
        // createAppear, with the accelerating interpolator.
        return TranslationAnimators.create(view, startValues, iArr[0], iArr[1], translationX, translationY, this.propagation.getLeadingOffset(view, viewGroup), this.propagation.getTrailingOffset(view, viewGroup), accelerateInterpolator, this);
    }

    @Override
    public final void captureStartValues(TransitionSnapshot transitionValues) {
        VisibilityTransition.captureValues(transitionValues);
        View view = transitionValues.view;
        int[] iArr = new int[2];
        // Fills x then y, in screen pixels, into the two-element array.
        view.getLocationOnScreen(iArr);
        // A fresh array per capture keeps the start and end snapshots from sharing one position.
        transitionValues.values.put("android:slide:screenPosition", iArr);
    }

    @Override
    public final void captureEndValues(TransitionSnapshot transitionValues) {
        VisibilityTransition.captureValues(transitionValues);
        View view = transitionValues.view;
        int[] iArr = new int[2];
        // Same capture as the start snapshot, so both snapshots carry a position under the same
        // key.
        view.getLocationOnScreen(iArr);
        transitionValues.values.put("android:slide:screenPosition", iArr);
    }
}
