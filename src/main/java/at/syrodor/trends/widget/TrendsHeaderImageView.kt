/*
 * Image view that keeps a fixed aspect by taking the width spec's size whatever its mode, deriving
 * the height from it and ignoring the height spec.
 */
package at.syrodor.trends.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

class TrendsHeaderImageView : ImageView {

    private val ratio = 0.2644628f

    constructor(ctx: Context) : super(ctx)
    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs)
    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr)

    fun getRation(): Float {
        return ratio
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // A width of 1000 px gives 264.4628, which toInt truncates to 264 px.
        val height = (width * getRation()).toInt()
        setMeasuredDimension(width, height)
    }
}
