/*
 * Gives any implementer holding a view a default method that installs a ripple background. The
 * shape's fill comes from a theme attribute color, or from the current color when the background
 * is a ColorDrawable. Backgrounds that are already a StateListDrawable or RippleDrawable are left
 * untouched.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import ad.DimensionUtils
import app.ui.widget.shapes.RippleHelper
import at.syrodor.convenience.platform.ShapeFactory
import kotlin.jvm.internal.Ref

interface RippleBackgroundHost {
    val view: View

    fun setRippleBackground() {
        val context = view.context
        // The fill color is held in an IntRef so the shape builder lambda below reads the final
        // value.
        val highlightColor = Ref.IntRef()
        highlightColor.element = DimensionUtils.resolveAttrColor(2130968902, context)

        val currentBackground = view.background
        if (currentBackground is ColorDrawable) {
            highlightColor.element = currentBackground.color
        }

        // Only set background if not already set up as a StateListDrawable or RippleDrawable
        if (currentBackground !is StateListDrawable && currentBackground !is RippleDrawable) {
            val rippleDrawable = ShapeFactory.createRipple {
                rippleColor = DimensionUtils.resolveAttrColor(2130968874, context)
                pressedColor = context.getColor(2131100884)
                shape = RippleHelper.buildRectangleShape { color = highlightColor.element }
            }
            // A null background also passes the check above, so a view with no background receives
            // the ripple.
            view.background = rippleDrawable
        }
    }
}
