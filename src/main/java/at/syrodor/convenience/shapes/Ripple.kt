/*
 * Mutable settings read by ShapeFactory.buildRippleDrawable: content shape, optional disabled
 * shape, ripple color and mask fill color.
 */
package at.syrodor.convenience.shapes

import android.graphics.Color
import app.ui.widget.shapes.RippleHelper
import app.ui.widget.shapes.Shape

class Ripple {
    var shape: Shape = RippleHelper.buildRectangleShape {}
    var disabledShape: Shape? = null
    var rippleColor: Int = 0xFFCAD3E1.toInt()
    var pressedColor: Int = Color.WHITE
}
