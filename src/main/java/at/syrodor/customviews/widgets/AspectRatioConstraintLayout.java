/*
 * A ConstraintLayout whose height is always forced to its measured width times aspectRatio. The
 * ratio is read once from the layout's styleable attribute and defaults to 1.0.
 */
package at.syrodor.customviews.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.syrodor.R;

public final class AspectRatioConstraintLayout extends ConstraintLayout {
    public final float aspectRatio;

    public AspectRatioConstraintLayout(Context ctx, AttributeSet attrs) {
        // The third argument works as a flag set, not as a style. 12 leaves bit 2 clear and keeps
        // attrs, while 14 sets it and drops them. The superclass always gets style 0.
        this(ctx, attrs, 12);
    }

    public AspectRatioConstraintLayout(Context ctx) {
        this(ctx, null, 14);
    }

    public AspectRatioConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        
        AttributeSet actualAttrs = (defStyleAttr & 2) != 0 ? null : attrs;
        float defaultRatio = 1.0f;
        TypedArray ta = context.obtainStyledAttributes(actualAttrs, R.styleable.AspectRatioConstraintLayout);
        this.aspectRatio = ta.getFloat(R.styleable.AspectRatioConstraintLayout_aspectRatio, defaultRatio);
        
        if (!isInEditMode()) {
            // The TypedArray is recycled only outside the layout editor.
            ta.recycle();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec passes through unchanged and the height becomes exact. For example, a
        // 400px width with ratio 0.5 yields exactly 200px.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
            (int) ((float) View.MeasureSpec.getSize(widthMeasureSpec) * this.aspectRatio), 
            View.MeasureSpec.EXACTLY
        ));
    }
}
