/*
 * Draws a tooltip body as a filled rounded rectangle with a triangular arrow on one side, both in
 * one color. On each draw the bounds are copied, and the edge helper chosen by arrowPosition
 * shrinks that copy by arrowLength on its side and puts the arrow triangle into the freed strip.
 * The rounded rectangle then fills the rest, and the triangle is painted over it. Every draw with
 * a known position rewrites arrowOffset and arrowHalfWidth.
 */
package at.syrodor.convenience.shapes

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A subclass of Drawable that creates the shape of a Tooltip
 */
class TooltipDrawable(
        private val color: Int,
        private val cornerRadius: Int,
        private val arrowLength: Int,
        private val arrowPosition: String = "RIGHT_CENTER",
        private val arrowRatio: Float = 7.0f, // the ratio by which the total width or height of the tooltip is divided to build the arrow
        private val arrowMargin: Int = 0 // a margin from the arrow edge, moves the arrow towards the tooltip body's center, only used for edge arrows
) : Drawable() {

    /**
     * Arrow tip coordinate along its edge, in canvas units: x for top and bottom arrows, y for
     * left and right ones.
     */
    var arrowOffset: Float = 0.0f
    /**
     * Half the arrow base, found as the edge length divided by arrowRatio; for example, bounds 70
     * px tall with ratio 7 give 10.
     */
    var arrowHalfWidth: Float = 0.0f
    private val tooltipBounds = RectF()
    private val bounds = Rect()

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    private val path = Path().apply {
        fillType = Path.FillType.EVEN_ODD
    }

    /**
     * Draw the tooltip on the canvas.
     */
    override fun draw(canvas: Canvas) {
        paint.color = color
        // Working on a copy keeps the drawable's own bounds intact while the arrow side is cut
        // away.
        this.copyBounds(bounds)

        // Clears the triangle from the previous draw.
        path.reset()


        fun topEdge(arrowPoint: Float = bounds.exactCenterX()) {
            val arrowCenterX = arrowPoint
            arrowOffset = arrowCenterX
            arrowHalfWidth = bounds.width() / arrowRatio
            bounds.top += arrowLength

            path.moveTo(arrowCenterX + arrowHalfWidth, bounds.top.toFloat())
            path.lineTo(arrowCenterX, bounds.top.toFloat() - arrowLength)
            path.lineTo(arrowCenterX - arrowHalfWidth, bounds.top.toFloat())
        }

        fun rightEdge(arrowPoint: Float = bounds.exactCenterY()) {
            val arrowCenterY = arrowPoint
            arrowOffset = arrowCenterY
            arrowHalfWidth = bounds.height() / arrowRatio
            bounds.right -= arrowLength

            path.moveTo(bounds.right.toFloat(), arrowCenterY + arrowHalfWidth)
            path.lineTo(bounds.right.toFloat() + arrowLength, arrowCenterY)
            path.lineTo(bounds.right.toFloat(), arrowCenterY - arrowHalfWidth)
        }

        fun bottomEdge(arrowPoint: Float = bounds.exactCenterX()) {
            val arrowCenterX = arrowPoint
            arrowOffset = arrowCenterX
            arrowHalfWidth = bounds.width() / arrowRatio
            bounds.bottom -= arrowLength

            path.moveTo(arrowCenterX + arrowHalfWidth, bounds.bottom.toFloat())
            path.lineTo(arrowCenterX, bounds.bottom.toFloat() + arrowLength)
            path.lineTo(arrowCenterX - arrowHalfWidth, bounds.bottom.toFloat())
        }

        fun leftEdge(arrowPoint: Float = bounds.exactCenterY()) {
            val arrowCenterY = arrowPoint
            arrowOffset = arrowCenterY
            arrowHalfWidth = bounds.height() / arrowRatio
            bounds.left += arrowLength

            path.moveTo(bounds.left.toFloat(), arrowCenterY + arrowHalfWidth)
            path.lineTo(bounds.left.toFloat() - arrowLength, arrowCenterY)
            path.lineTo(bounds.left.toFloat(), arrowCenterY - arrowHalfWidth)
        }

        // Example: bounds 0,0,140,70 with RIGHT_CENTER and arrowLength 10 give a body from 0 to
        // 130 and an arrow through (130,45), (140,35) and (130,25). Corner positions such as
        // TOP_LEFT move the tip in from the corner by arrowMargin plus one arrowHalfWidth, so with
        // margin 0 the base ends at the corner. A string that matches no case adds no arrow, and
        // the body fills the full bounds.
        when (arrowPosition) {
            "TOP_CENTER" -> topEdge()
            "TOP_LEFT" -> topEdge(bounds.left + arrowMargin + (bounds.width() / arrowRatio))
            "TOP_RIGHT" -> topEdge(bounds.right - arrowMargin - (bounds.width() / arrowRatio))
            "RIGHT_CENTER" -> rightEdge()
            "RIGHT_TOP" -> rightEdge(bounds.top + arrowMargin + (bounds.height() / arrowRatio))
            "RIGHT_BOTTOM" -> rightEdge(bounds.bottom - arrowMargin - (bounds.height() / arrowRatio))
            "BOTTOM_CENTER" -> bottomEdge()
            "BOTTOM_LEFT" -> bottomEdge(bounds.left + arrowMargin + (bounds.width() / arrowRatio))
            "BOTTOM_RIGHT" -> bottomEdge(bounds.right - arrowMargin - (bounds.width() / arrowRatio))
            "LEFT_CENTER" -> leftEdge()
            "LEFT_TOP" -> leftEdge(bounds.top + arrowMargin + (bounds.height() / arrowRatio))
            "LEFT_BOTTOM" -> leftEdge(bounds.bottom - arrowMargin - (bounds.height() / arrowRatio))
        }

        // Closes the triangle back to its first base point.
        path.close()
        tooltipBounds.set(bounds)
        canvas.drawRoundRect(tooltipBounds, cornerRadius.toFloat(), cornerRadius.toFloat(), paint)
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        // do nothing
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // do nothing
    }

    /**
     * The undrawn corners and the strip beside the arrow stay transparent.
     */
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
