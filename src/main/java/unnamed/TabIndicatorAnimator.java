/*
 * Positions a tab indicator drawable between two tabs for a transition fraction f, treated as
 * running from 0 to 1. Kind 0 stretches and slides the indicator between the two tab rectangles.
 * Any other kind keeps it over one tab and changes its alpha. Only the horizontal bounds and the
 * alpha change; top and bottom come from the drawable's current bounds.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimator extends TabIndicatorBase {
    public final int kind;

    public TabIndicatorAnimator(int kind) {
        super(28);
        this.kind = kind;
    }

    @Override
    public final void onTransform(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        switch (this.kind) {
            case 0:
                // both edges slide, one eased in and the other eased out depending on direction
                RectF tabRect = TabIndicatorBase.getTabRect(tabLayout, view);
                RectF tabRect2 = TabIndicatorBase.getTabRect(tabLayout, view2);
                float leftFraction;
                float rightFraction;
                if (tabRect.left < tabRect2.left) {
                    // At f = 0.5 the leading edge has covered sin(π/4) ≈ 0.71 of its distance and
                    // the trailing edge 1 − cos(π/4) ≈ 0.29. The indicator is therefore wider
                    // mid-move, and both edges arrive at f = 1.
                    leftFraction = (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
                    rightFraction = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
                } else {
                    leftFraction = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
                    rightFraction = (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
                }
                drawable.setBounds(AnimationUtils2.lerpInt((int) tabRect.left, leftFraction, (int) tabRect2.left), drawable.getBounds().top, AnimationUtils2.lerpInt((int) tabRect.right, rightFraction, (int) tabRect2.right), drawable.getBounds().bottom);
                return;
            default:
                // fade out over the old tab, then fade in over the new one
                RectF tabRect3 = TabIndicatorBase.getTabRect(tabLayout, f < 0.5f ? view : view2);
                float alpha = f < 0.5f ? AnimationUtils2.mapRange(1.0f, 0.0f, 0.0f, 0.5f, f) : AnimationUtils2.mapRange(0.0f, 1.0f, 0.5f, 1.0f, f);
                drawable.setBounds((int) tabRect3.left, drawable.getBounds().top, (int) tabRect3.right, drawable.getBounds().bottom);
                drawable.setAlpha((int) (alpha * 255.0f));
                return;
        }
    }
}
