/*
 * Draws a row of outlined dots, one per page, centred in the view, and fills the dot of the
 * current page. setCurrentAndCount stores the position and the count and then invalidates the
 * view. onDraw then lays the dots out from the view's centre using dp-based spacing converted to
 * whole pixels.
 */
package at.syrodor.addetail

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import at.syrodor.R
import app.base.utils.convertDpToPixel
import app.base.utils.getCompatColor

internal class CircleInfiniteViewPagerIndicator : View {
    private var currentPage: Int = 0
    private var pageCount: Int = 0
    private var strokePaint: Paint
    private var fillPaint: Paint

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
            super(context, attrs, defStyleAttr, defStyleRes)

    init {
        this.strokePaint = Paint().apply {
            isAntiAlias = true
            color = getCompatColor(R.color.grey1)
            style = Paint.Style.STROKE
        }
        // Both paints use the same colour. Only the stroke and fill styles set the current page's
        // dot apart from the others.
        this.fillPaint = Paint().apply {
            isAntiAlias = true
            color = getCompatColor(R.color.grey1)
            style = Paint.Style.FILL
        }
        // Clears the will-not-draw flag so that onDraw runs for this view.
        setWillNotDraw(false)
    }

    /**
     * Values are stored as given. A currentPage outside 0 until pageCount puts the filled dot
     * outside the row: page 3 of 3 lands one spacing to the right of the last outlined dot.
     */
    fun setCurrentAndCount(currentPage: Int, pageCount: Int) {
        this.currentPage = currentPage
        this.pageCount = pageCount
        invalidate()
    }

    /**
     * A 4 dp radius gives an 8 dp diameter, plus 7 dp padding, so dots are spaced 15 dp apart.
     * With 3 pages the dot centres span 30 dp and start 15 dp left of centre. The dots sit at -15,
     * 0 and +15 dp, in integer pixels.
     */
    public override fun onDraw(canvas: Canvas) {
        // Integer division is used, so a 101 px view centres at 50. This must read the view's
        // width before the local width below shadows it.
        val xCenter = width / 2
        val yCenter = height / 2
        val radius = context.convertDpToPixel(4)
        val fullRadius = radius * 2
        val padding = context.convertDpToPixel(7)
        val distance = fullRadius + padding
        // maxOf keeps the span at 0 when there are no pages. In that case no outlined dots are
        // drawn, but the filled dot is still drawn at the centre for page 0.
        val width = maxOf(pageCount - 1, 0) * distance
        val firstPoint = xCenter - (width / 2)
        val points = (0 until pageCount).map {
            firstPoint + (distance * it)
        }
        points.forEach {
            canvas.drawCircle(it.toFloat(), yCenter.toFloat(), radius.toFloat(), strokePaint)
        }
        val xPos = firstPoint + (distance * currentPage)
        canvas.drawCircle(xPos.toFloat(), yCenter.toFloat(), radius.toFloat(), fillPaint)
    }
}
