package app.ui.widget.shapes

import android.graphics.Rect

/**
 * A rectangle. A positive [cornerRadius] rounds all corners alike; otherwise [cornerRadii] (eight
 * values, x and y for each corner) is used, and null leaves the corners square.
 */
class RectangleShapeBuilder : Shape() {
    var cornerRadius: Float = 0f
    var cornerRadii: FloatArray? = null
    /** Only read when the rectangle is made into a ShapeDrawable; -1 means no intrinsic size. */
    var intrinsicWidth: Int = -1
    var intrinsicHeight: Int = -1
    var padding: Rect = Rect()
}
