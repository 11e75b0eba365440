/*
 * A RelativeLayout that is always measured as an exact square, with the side chosen by squareMode,
 * which is read from a layout attribute.
 */
package at.syrodor.customviews.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.PictureViewAttrs;

public final class SquareRelativeLayout extends RelativeLayout {
    /**
     * 0 (the default) takes the offered width, 1 the offered height, 2 the smaller of the two; any
     * other value also takes the width.
     */
    public int squareMode;

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    @Override // android.widget.RelativeLayout, android.view.View
    public final void onMeasure(int i11, int i12) {
        int size = View.MeasureSpec.getSize(i11);
        int size2 = View.MeasureSpec.getSize(i12);
        int i13 = this.squareMode;
        int i14 = i13 != 1 ? i13 != 2 ? size : Math.min(size, size2) : size2;
        // Both specs are EXACTLY with the same side, whatever modes the parent used; with width
        // 400, height 300 and mode 2 the layout is 300 by 300.
        super.onMeasure(View.MeasureSpec.makeMeasureSpec(i14, 1073741824), View.MeasureSpec.makeMeasureSpec(i14, 1073741824));
    }

    public SquareRelativeLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, PictureViewAttrs.SQUARE_ATTRS);
        try {
            int indexCount = obtainStyledAttributes.getIndexCount();
            for (int i11 = 0; i11 < indexCount; i11++) {
                int index = obtainStyledAttributes.getIndex(i11);
                if (index == 0) {
                    this.squareMode = obtainStyledAttributes.getInt(index, 0);
                }
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }
}
