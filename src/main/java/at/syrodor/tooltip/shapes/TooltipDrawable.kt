/*
 * Paints a filled rounded rectangle with one triangular arrow sticking out of one side, chosen by
 * the arrowPosition string. Each draw copies the drawable's bounds and pulls the chosen side in by
 * arrowSize. It then traces the triangle into the path so its tip reaches the original edge, and
 * fills both shapes with one paint. arrowCenter and arrowHalfBase are rewritten on every draw, so
 * they hold the values of the last frame drawn.
 */
package at.syrodor.tooltip.shapes

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 *
 * Note, this only allows a single arrow on one side
 *
 * This is an internal class - use at your own risk
 */
internal class TooltipDrawable(
    private val color: Int,
    private val cornerRadius: Int,
    private val arrowSize: Int,
    private val arrowPosition: String = "RIGHT_CENTER",
    private val arrowRatio: Float = 7f,
    private val margin: Int = 0
) : Drawable() {
    private val roundRect = RectF()
    /**
     * Working copy filled by copyBounds on each draw, so shrinking it for the arrow never alters
     * the drawable's real bounds.
     */
    private val bounds = Rect()
    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    var arrowCenter: Float = 0f //x or y

    /**
     * Set to the arrowed side's length divided by arrowRatio, e.g. width 140 with ratio 7 gives
     * 20, a base 40 wide.
     */
    var arrowHalfBase: Float = 0f //triangle has length 2*b

    private val path = Path().apply {
        fillType = Path.FillType.EVEN_ODD
    }

    override fun draw(canvas: Canvas) {
        paint.color = color
        copyBounds(bounds)

        path.reset()

        // Arrow on the top edge: the rectangle starts arrowSize lower and the tip sits at the old
        // top.
        fun alignCenter(f: Float = bounds.exactCenterX()) {
            arrowCenter = f
            arrowHalfBase = bounds.width() / arrowRatio
            bounds.top = bounds.top + arrowSize
            path.moveTo(f + arrowHalfBase, bounds.top.toFloat())
            path.lineTo(f, bounds.top.toFloat() - arrowSize)
            path.lineTo(f - arrowHalfBase, bounds.top.toFloat())
        }

        // Arrow on the right edge, pointing right.
        fun alignStart(f: Float = bounds.exactCenterY()) {
            arrowCenter = f
            arrowHalfBase = bounds.height() / arrowRatio
            bounds.right = bounds.right - arrowSize
            path.moveTo(bounds.right.toFloat(), f + arrowHalfBase)
            path.lineTo(bounds.right.toFloat() + arrowSize, f)
            path.lineTo(bounds.right.toFloat(), f - arrowHalfBase)
        }

        // Arrow on the bottom edge, pointing down.
        fun alignEnd(f: Float = bounds.exactCenterX()) {
            arrowCenter = f
            arrowHalfBase = bounds.width() / arrowRatio
            bounds.bottom = bounds.bottom - arrowSize
            path.moveTo(f + arrowHalfBase, bounds.bottom.toFloat())
            path.lineTo(f, bounds.bottom.toFloat() + arrowSize)
            path.lineTo(f - arrowHalfBase, bounds.bottom.toFloat())
        }

        // Arrow on the left edge, pointing left.
        fun alignBottom(f: Float = bounds.exactCenterY()) {
            arrowCenter = f
            arrowHalfBase = bounds.height() / arrowRatio
            bounds.left = bounds.left + arrowSize
            path.moveTo(bounds.left.toFloat(), f + arrowHalfBase)
            path.lineTo(bounds.left.toFloat() - arrowSize, f)
            path.lineTo(bounds.left.toFloat(), f - arrowHalfBase)
        }

        // Offsets are computed before any shrinking. For TOP_RIGHT with left 0, right 140, margin
        // 0 and ratio 7, the center is 120 and the base spans 100 to 140, ending at the corner. A
        // string matching no branch leaves the path empty and the rectangle unshrunk.
        when (arrowPosition) {
            "TOP_CENTER" -> alignCenter()
            "TOP_RIGHT" -> alignCenter(bounds.right - margin - bounds.width() / arrowRatio)
            "TOP_LEFT" -> alignCenter(bounds.left + margin + bounds.width() / arrowRatio)
            "RIGHT_CENTER" -> alignStart()
            "RIGHT_TOP" -> alignStart(bounds.top + margin + bounds.height() / arrowRatio)
            "RIGHT_BOTTOM" -> alignStart(bounds.bottom - margin - bounds.height() / arrowRatio)
            "BOTTOM_CENTER" -> alignEnd()
            "BOTTOM_RIGHT" -> alignEnd(bounds.right - margin - bounds.width() / arrowRatio)
            "BOTTOM_LEFT" -> alignEnd(bounds.left + margin + bounds.width() / arrowRatio)
            "LEFT_CENTER" -> alignBottom()
            "LEFT_TOP" -> alignBottom(bounds.top + margin + bounds.height() / arrowRatio)
            "LEFT_BOTTOM" -> alignBottom(bounds.bottom - margin - bounds.height() / arrowRatio)
        }

        path.close()

        roundRect.set(bounds)

        canvas.drawRoundRect(roundRect, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        // Same paint as the rectangle, so the triangle blends into it as one shape.
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        // no implementation
    }

    override fun setColorFilter(filter: ColorFilter?) {
        // no implementation
    }

    /**
     * Reported as translucent because the rounded corners and the area beside the arrow stay
     * uncovered.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
