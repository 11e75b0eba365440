/*
 * Shows a round busy indicator made of an icon inset by 4 dp, a progress bar drawn over it and a
 * filled oval background. The whole view's alpha is animated from the constructor on.
 */
package at.syrodor.user_profile.profile.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import at.syrodor.whsvg.SvgImageView;

import unnamed.DimensionUtils;

public final class DeleteView extends FrameLayout {
    /**
     * Kept so onDetachedFromWindow can cancel the endless pulse.
     */
    public final ObjectAnimator animator;

    public DeleteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Null check: a null context throws NullPointerException here.
        context.getClass();
        SvgImageView svgImageView = new SvgImageView(context);
        svgImageView.setSvg(2131886147);
        svgImageView.setSvgColor(DimensionUtils.resolveColorAttr(2130968902, svgImageView));
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        int margin = DimensionUtils.dpToPx(this, 4);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.topMargin = margin;
        params.bottomMargin = margin;
        addView(svgImageView, params);
        // Added last, so it draws above the icon; with no params given, the frame's default layout
        // params apply.
        addView(new ProgressBar(context));
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(DimensionUtils.resolveColorAttr(2130968917, this));
        setBackground(background);
        // Pulse the view's alpha until it is detached.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.5f);
        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
        // Each leg lasts 700 ms, and REVERSE runs it from 1 to 0.5 and then back, so one full
        // pulse takes 1400 ms.
        ofFloat.setDuration(700L);
        ofFloat.setRepeatMode(ValueAnimator.REVERSE);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        ofFloat.start();
        this.animator = ofFloat;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the infinite repeat; without it the animator would keep running after
        // the view has left its window.
        this.animator.cancel();
    }
}
