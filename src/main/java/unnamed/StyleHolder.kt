package unnamed

import app.ui.widget.shapes.Shape

/**
 * The shapes of a checkable view's background: the default one, and those shown while it is checked
 * or disabled (none when null). ViewUtils5.createStateListDrawable turns it into a state list.
 */
class StyleHolder {
    lateinit var normal: Shape
    var checked: Shape? = null
    var disabled: Shape? = null
}
