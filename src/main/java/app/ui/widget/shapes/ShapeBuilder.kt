package app.ui.widget.shapes

/**
 * An oval: fill colour and stroke only.
 */
class ShapeBuilder : Shape()
