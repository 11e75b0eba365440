/*
 * Holds ripple colors, read once from the given context when the object is built: the theme's
 * colorControlHighlight and a fixed white, plus a default rectangle shape and a nullable
 * shapeOverride.
 */
package at.syrodor.convenience.platform

import ad.DimensionUtils
import android.content.Context
import at.syrodor.R
import app.ui.widget.shapes.RippleHelper
import app.ui.widget.shapes.Shape

class Ripple(context: Context) {
    var shapeOverride: Shape? = null
    val highlightColor = DimensionUtils.resolveAttrColor(R.attr.colorControlHighlight, context)
    val backgroundColor = DimensionUtils.getColor(R.color.wh_white, context)
    var shape: Shape = RippleHelper.buildRectangleShape { }
}
