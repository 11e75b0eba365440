package app.ui.widget.shapes

import android.graphics.Color

/**
 * The settings that ShapeFactory turns into a GradientDrawable: an oval ([ShapeBuilder]) or a
 * rectangle ([RectangleShapeBuilder]).
 */
sealed class Shape {
    var color: Int = Color.TRANSPARENT
    var strokeColor: Int = Color.TRANSPARENT
    /** In pixels; 0 draws no stroke. */
    var strokeWidth: Int = 0
}
