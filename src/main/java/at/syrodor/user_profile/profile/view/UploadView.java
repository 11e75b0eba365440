/*
 * Shows a round upload indicator made of an icon inset by 4 dp, a same-sized overlay above it, a
 * progress bar on top and a filled oval background. The overlay's height is driven by an animator
 * that starts in the constructor, is cancelled on detach, and is started again on attach when it
 * is not already running.
 */
package at.syrodor.user_profile.profile.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import at.syrodor.whsvg.SvgImageView;

import unnamed.ViewUtils5;

public final class UploadView extends FrameLayout {
    /**
     * The overlay whose vertical scale is animated; its colour comes from the same attribute as
     * the oval fill.
     */
    public final View colorView;
    /**
     * Kept so the attach and detach callbacks can restart and cancel it.
     */
    public final ObjectAnimator scaleAnimator;

    public UploadView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        context.getClass();
        SvgImageView svgImageView = new SvgImageView(context);
        svgImageView.setSvg(2131886134);
        svgImageView.setSvgColor(ViewUtils5.resolveColorAttr(svgImageView, 2130968902));
        View view = new View(context);
        view.setBackgroundColor(ViewUtils5.resolveColorAttr(view, 2130968917));
        this.colorView = view;
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        int margin = ViewUtils5.dpToPxInt(this, 4);
        params.leftMargin = margin;
        params.rightMargin = margin;
        params.topMargin = margin;
        params.bottomMargin = margin;
        addView(svgImageView, params);
        // Same 4 dp inset as the icon, so the overlay covers exactly the icon's area.
        ViewGroup.MarginLayoutParams overlayParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        int overlayMargin = ViewUtils5.dpToPxInt(this, 4);
        overlayParams.leftMargin = overlayMargin;
        overlayParams.rightMargin = overlayMargin;
        overlayParams.topMargin = overlayMargin;
        overlayParams.bottomMargin = overlayMargin;
        addView(this.colorView, overlayParams);
        // Added last, so it draws above both the icon and the overlay.
        addView(new ProgressBar(context));
        // The lambda receives the drawable being built and sets its fill colour.
        setBackground(ViewUtils5.buildOvalDrawable(shape -> {
            // The oval is filled with the theme's background colour.
            shape.setColor(ViewUtils5.resolveColorAttr(this, 2130968917));
            return kotlin.Unit.INSTANCE;
        }));
        // The overlay repeatedly shrinks toward its top edge.
        this.colorView.setPivotY(0.0f);
        // Each cycle takes 1000 ms and, in the default restart mode, jumps back to full height.
        // The 200 ms start delay comes only before the first cycle after each start.
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.colorView, View.SCALE_Y, 1.0f, 0.0f);
        ofFloat.setRepeatCount(ValueAnimator.INFINITE);
        ofFloat.setStartDelay(200L);
        ofFloat.setDuration(1000L);
        ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
        this.scaleAnimator = ofFloat;
        this.scaleAnimator.start();
    }

    @Override // android.view.View
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor already started the animator, so the first attach leaves it alone. After
        // onDetachedFromWindow has cancelled it, isStarted is false and a reattach starts it
        // again.
        if (!this.scaleAnimator.isStarted()) {
            this.scaleAnimator.start();
        }
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the infinite repeat while the view is off its window;
        // onAttachedToWindow restarts it.
        this.scaleAnimator.cancel();
    }
}
