package app.ui.widget.shapes

/**
 * Builds shape settings with a configuration block, e.g. the content or mask of a ripple.
 */
object RippleHelper {
    fun buildRectangleShape(init: RectangleShapeBuilder.() -> Unit): RectangleShapeBuilder =
        RectangleShapeBuilder().apply(init)

    fun buildOvalShape(init: ShapeBuilder.() -> Unit): ShapeBuilder = ShapeBuilder().apply(init)
}
