package at.syrodor.customviews.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.util.TypedValue

/**
 * The ring drawn around an icon that a tooltip points at: a circle stroke of [width] pixels,
 * [padding] pixels inside the bounds, in the colour that [color] resolves to in the theme (an
 * attribute, or a style whose colorAccent is used).
 */
class HighlightDrawable(
    context: Context,
    color: Int,
    private val width: Int,
    private val padding: Int,
) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = width.toFloat()
        this.color = resolveColor(context, color)
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val radius = minOf(bounds.width(), bounds.height()) / 2f - padding - width / 2f
        if (radius > 0f) {
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint)
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    private companion object {
        fun resolveColor(context: Context, id: Int): Int {
            val value = TypedValue()
            if (context.theme.resolveAttribute(id, value, true)) {
                return value.data
            }
            // Not an attribute: read colorAccent from the style that the id names.
            val attrs = context.obtainStyledAttributes(id, intArrayOf(android.R.attr.colorAccent))
            try {
                return attrs.getColor(0, Color.BLACK)
            } finally {
                attrs.recycle()
            }
        }
    }
}
