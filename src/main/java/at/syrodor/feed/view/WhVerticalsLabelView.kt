package at.syrodor.feed.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.common.bindings.bindDimensionPixelSize
import at.syrodor.R
import kotlin.math.min

class WhVerticalsLabelView(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private val spaceWidth by bindDimensionPixelSize(R.dimen.margin_star_rating)

    /**
     * Method to calculate required font size by iteratively decreasing the size
     *
     * @param text text which should be used for calculation
     * @param maxTextSize max text size which could be used
     * @param widthLimit max width of text view size
     * @param heightLimit max height of text view size
     *
     * @return used text size by text view instance
     */
    fun measureTextSize(text: String, maxTextSize: Float,
                        widthLimit: Int, heightLimit: Int): Float {
        val detailLabelText = text
        // Borrows the first child's paint and changes its textSize while measuring, so at least
        // one child must exist.
        val widthMeasurePaint = (getChildAt(0) as TextView).paint
        val r = Rect()
        var textSizeForWidth = maxTextSize
        // Modify the text view's paint
        widthMeasurePaint.textSize = textSizeForWidth

        // Shrink the text size until the text fits the width limit
        while (textSizeForWidth > 0 && widthMeasurePaint.measureText(detailLabelText, 0, detailLabelText.length) > widthLimit) {
            textSizeForWidth--
            widthMeasurePaint.textSize = textSizeForWidth
        }

        // Get the bounding box of the text, using the paint with the modified text size.
        widthMeasurePaint.getTextBounds(detailLabelText, 0, detailLabelText.length, r)
        while (r.height() > heightLimit) {
            textSizeForWidth--
            widthMeasurePaint.textSize = textSizeForWidth
            widthMeasurePaint.getTextBounds(detailLabelText, 0, detailLabelText.length, r)
        }
        return textSizeForWidth
    }

    /**
     * Method to fit text view text size to correct size by iteratively decreasing the size of it.
     *
     * @param widthLimit max width of text view size
     * @param heightLimit max height of text view size
     */
    fun fitTextSizes(widthLimit: Int, heightLimit: Int) {
        val builder = StringBuilder()
        (0 until childCount).map { getChildAt(it) as TextView }.forEach { builder.append(it.text) }
        val text = builder.toString()
        // The starting size is the pixel height, shrunk to fit the combined text of all children,
        // then capped by the tag dimension, so every child gets one shared size.
        val textSizeFactor = measureTextSize(text, heightLimit.toFloat(), widthLimit, heightLimit)
        val maxTextSize = resources.getDimensionPixelSize(R.dimen.whverticals_label_tag_text_size)
        (0 until childCount).map { getChildAt(it) as TextView }.forEach { it.setTextSize(TypedValue.COMPLEX_UNIT_PX, min(textSizeFactor, maxTextSize.toFloat())) }
    }

    /**
     * Only TextViews are accepted, because the size fitting casts every child to TextView.
     */
    override fun addView(child: View?, index: Int, params: LayoutParams?) {
        if (child !is TextView) {
            throw IllegalArgumentException("Can only take TextViews as children!")
        } else {
            super.addView(child, index, params)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val contentWidth = measuredWidth - paddingLeft - paddingRight
        var allChildrenWidth = 0
        for (i in 0 until childCount) {
            allChildrenWidth += getChildAt(i).measuredWidth
        }
        // Integer division spreads the leftover width evenly, edges included: content 300,
        // children 60 and 60 gives gap 60, placing them at paddingLeft+60 and +180.
        val gap = (contentWidth - allChildrenWidth) / (childCount + 1)
        var xPos = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            xPos += gap
            child.layout(xPos, 0, xPos + child.measuredWidth, measuredHeight)
            xPos += child.measuredWidth
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Skipping here keeps fitTextSizes from reading a missing first child.
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val numberOfGaps = childCount + 1
        // One spaceWidth is reserved per gap, so three children reserve four.
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec) - numberOfGaps * spaceWidth - (paddingLeft + paddingRight)
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec) - (paddingTop + paddingBottom)
        fitTextSizes(availableWidth, availableHeight)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
