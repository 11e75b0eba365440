/*
 * Measures as a RelativeLayout whose width is capped at maxWidth, which the two-argument
 * constructor reads from a dimension attribute.
 */
package at.syrodor.customviews.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.PictureViewAttrs;

public final class MaxWidthRelativeLayout extends RelativeLayout {
    /**
     * Integer.MAX_VALUE means no cap; the one-argument constructor leaves it there.
     */
    public int maxWidth;

    public MaxWidthRelativeLayout(Context context) {
        super(context);
        this.maxWidth = Integer.MAX_VALUE;
    }

    @Override // android.widget.RelativeLayout, android.view.View
    public final void onMeasure(int i11, int i12) {
        // Only the size is clamped and the mode is kept: an offered width of 1080 px with maxWidth
        // 600 is measured as 600 in the same mode.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(Math.min(View.MeasureSpec.getSize(i11), this.maxWidth), View.MeasureSpec.getMode(i11)), i12);
    }

    public MaxWidthRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.maxWidth = Integer.MAX_VALUE;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PictureViewAttrs.MAX_WIDTH_ATTRS);
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(0, Integer.MAX_VALUE);
        this.maxWidth = dimensionPixelSize;
        // A missing, zero or negative attribute falls back to Integer.MAX_VALUE, so no cap
        // applies.
        if (dimensionPixelSize <= 0) {
            dimensionPixelSize = Integer.MAX_VALUE;
        }
        this.maxWidth = dimensionPixelSize;
        obtainStyledAttributes.recycle();
    }
}
