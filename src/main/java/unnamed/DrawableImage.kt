/*
 * Wraps an Android Drawable as a renderable image. It reports the drawable's dimensions and an
 * estimated memory size, says it is never shareable, and draws by delegating straight to the
 * drawable.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.drawable.Drawable

class DrawableImage(val drawable: Drawable) : RenderableImage {

    override fun width(): Int {
        return DrawableDimensions.width(drawable)
    }

    override fun height(): Int {
        return DrawableDimensions.height(drawable)
    }

    override fun byteSize(): Long {
        // Estimates four bytes per pixel using Long arithmetic, so a 100 by 50 drawable gives
        // 20000. If one dimension is negative the product is negative, and it is reported as 0.
        val size = DrawableDimensions.height(drawable) * 4L * DrawableDimensions.width(drawable)
        if (size < 0L) {
            return 0L
        }
        return size
    }

    override fun isShareable(): Boolean {
        return false
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return (other is DrawableImage) && drawable == other.drawable
        }
        return true
    }

    override fun draw(canvas: Canvas) {
        drawable.draw(canvas)
    }

    override fun hashCode(): Int {
        return false.hashCode() + (drawable.hashCode() * 31)
    }

    override fun toString(): String {
        return "DrawableImage(drawable=" + drawable + ", shareable=false)"
    }
}
