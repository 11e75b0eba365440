/*
 * Animates a view's height down to zero and then hides it, or up from one pixel to its natural
 * height and then to wrap-content. Each frame rewrites the height in the layout params and
 * requests a layout, over 500 ms.
 */
package com.oblera.domain.messaging.ui.utils.views;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Utility class that holds expand/collapse static methods.
 */
public class ExpanderAnimation {
    public static final int DURATION_MILLIS = 500;

    /**
     * Animates the collapse of a view.
     *
     * @param v the view to animate
     */
    public static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation anim = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // Height shrinks linearly: 200 px at time 0.25 gives 200 - 50 = 150 px. On the
                    // last frame the view goes GONE and the height param keeps its last value.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        anim.setDuration(DURATION_MILLIS);
        v.startAnimation(anim);
    }

    /**
     * Animates the expansion of a view.
     *
     * @param v - the view to animate
     */
    public static void expand(final View v) {
        final View parent = (View) v.getParent();
        // Measures the content at the parent's inner width with no height limit to get its natural
        // height. The view must have a parent View that is already laid out.
        v.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        // Starting at 1 px keeps the view from showing at full size when it becomes visible.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            public void applyTransformation(float interpolatedTime, Transformation t) {
                // A 300 px target at time 0.5 gives 150 px. The last frame switches to
                // WRAP_CONTENT, so later content changes still resize the view.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(DURATION_MILLIS);
        v.startAnimation(a);
    }
}
