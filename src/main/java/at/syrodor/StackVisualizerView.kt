/*
 * Draws one column per entry of stacksCounts. Each column gets an upward-open bracket at the
 * bottom and one short horizontal line per item, stacked above the bracket's base. Columns split
 * the view width equally, and every length is converted from dp through ColorResolver. Assigning
 * stacksCounts triggers a redraw.
 */
package at.syrodor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import app.core.util.view.ColorResolver

class StackVisualizerView : View {
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Paint for the brackets, black with a 2dp stroke; stackPaint below differs only in colour.
     */
    private val framePaint: Paint = Paint().apply {
        color = Color.BLACK
        strokeWidth = ColorResolver.dpToPx(this@StackVisualizerView, 2f)
        isAntiAlias = true
        isSubpixelText = true
    }
    private val stackPaint = Paint().apply {
        color = Color.GRAY
        strokeWidth = ColorResolver.dpToPx(this@StackVisualizerView, 2f)
        isAntiAlias = true
        isSubpixelText = true
    }

    init {
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false)
    }

    /**
     * The setter invalidates, so assigning a new list is enough to repaint.
     */
    var stacksCounts: List<Int> = ArrayList()
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        // Nothing to draw without stacks; also avoids dividing by zero below
        if (stacksCounts.isEmpty()) return

        var linePointsList = FloatArray(0)

        // Magic numbers
        val paddingStart = ColorResolver.dpToPxInt(this, 0)
        val paddingBottom = ColorResolver.dpToPxInt(this, 16)
        val frameWidth = ColorResolver.dpToPx(this, 40f)
        // Bracket sides are a tenth of the 40dp frame width, so 4dp tall.
        val frameHeight = frameWidth / 10f

        val stackItemSeparator = ColorResolver.dpToPxInt(this, 4)
        val stackItemWidth = ColorResolver.dpToPxInt(this, 30)

        val totalPadding = paddingStart * 2
        // Integer division drops the remainder: 302px wide with 3 stacks gives 100px per column.
        val singleStackWidth = (width - totalPadding) / stacksCounts.size

        for (i in 1..stacksCounts.size) {
            val bottom: Float = (height - paddingBottom).toFloat()
            // Column centre is the middle of the i-th slot: with 100px slots, i=1,2,3 give 50, 150
            // and 250px.
            val centerX = (paddingStart + i * singleStackWidth - singleStackWidth / 2).toFloat()
            val left = centerX - frameWidth / 2
            val right = centerX + frameWidth / 2
            // Three segments: the left side, the base, then the right side, forming a bracket that
            // opens upward.
            canvas.drawLines(floatArrayOf(
                    left, bottom - frameHeight, left, bottom,
                    left, bottom, right, bottom,
                    right, bottom, right, bottom - frameHeight
            ), framePaint)

            val stackItems = stacksCounts[i-1]
            // A count of zero or below makes this range empty, so the column shows only its
            // bracket.
            for (j in 1..stackItems) {
                val stackYOffset = stackItemSeparator * j
                val stackLeft: Float = centerX - stackItemWidth / 2f
                val stackRight: Float = centerX + stackItemWidth / 2f
                // Item j sits j × 4dp above the base, so three items lie 4, 8 and 12dp up.
                val stackY: Float = (bottom - stackYOffset)
                linePointsList += floatArrayOf(stackLeft, stackY, stackRight, stackY)
            }
        }

        // All item lines across every column are drawn in one call, after all brackets.
        canvas.drawLines(linePointsList, stackPaint)
    }
}
