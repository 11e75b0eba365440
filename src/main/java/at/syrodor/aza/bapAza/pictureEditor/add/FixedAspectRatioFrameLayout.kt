/*
 * A frame layout that measures itself to a fixed width-to-height ratio read from XML attributes.
 * Both constructors load the ratio, and onMeasure fits the largest box of that ratio into the
 * offered space. It then measures its children with exact specs of that size.
 */
package at.syrodor.aza.bapAza.pictureEditor.add

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import at.syrodor.aza.R

class FixedAspectRatioFrameLayout : FrameLayout {

    private var aspectRatioWidth: Int = 0
    private var aspectRatioHeight: Int = 0

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        loadAttributes(context, attrs)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioFrameLayout)

        // When the attributes are absent the ratio defaults to 4:3.
        aspectRatioWidth = typedArray.getInt(R.styleable.FixedAspectRatioFrameLayout_aspectRatioWidth, 4)
        aspectRatioHeight = typedArray.getInt(R.styleable.FixedAspectRatioFrameLayout_aspectRatioHeight, 3)

        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)

        var measuredWidth = width
        // The layout first tries the full width and falls back to the full height if the result is
        // too tall. For example, with 400x250 available at 4:3, the height would be 300, which
        // exceeds 250, so the size becomes 250 high by 250*4/3 = 333 wide (integer division).
        var measuredHeight = width * aspectRatioHeight / aspectRatioWidth
        if (measuredHeight > height) {
            measuredHeight = height
            measuredWidth = height * aspectRatioWidth / aspectRatioHeight
        }

        // Both specs are EXACTLY, so the parent's measure mode is replaced by the computed size.
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(measuredHeight, View.MeasureSpec.EXACTLY)
        )
    }
}
