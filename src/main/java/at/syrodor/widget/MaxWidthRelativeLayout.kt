/*
 * Measures a RelativeLayout with its width capped at a maxWidth attribute in pixels and passes the
 * height spec through unchanged.
 */
package at.syrodor.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import at.syrodor.R
import kotlin.math.min

class MaxWidthRelativeLayout : RelativeLayout {
    /**
     * Int.MAX_VALUE means no cap; a zero or negative attribute value is mapped back to it.
     */
    private var maxWidth: Int = Int.MAX_VALUE

    constructor(ctx: Context) : super(ctx)

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        ctx.obtainStyledAttributes(attrs, R.styleable.MaxWidthRelativeLayout)
            .apply {
                // max width attribute
                maxWidth = getDimensionPixelSize(0, Int.MAX_VALUE)
                if (maxWidth <= 0) {
                    maxWidth = Int.MAX_VALUE
                }
                recycle()
            }
    }

    /**
     * Only the size in the width spec shrinks and its mode is kept, e.g. EXACTLY 1200 with
     * maxWidth 800 becomes EXACTLY 800.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = super.onMeasure(
        MeasureSpec.makeMeasureSpec(
            min(maxWidth, MeasureSpec.getSize(widthMeasureSpec)),
            MeasureSpec.getMode(widthMeasureSpec)
        ),
        heightMeasureSpec
    )
}
