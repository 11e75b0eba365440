/*
 * Gives an implementing view a rounded ripple background. The implementer only supplies the view;
 * applyRippleBackground reads its current background, then replaces it with a ripple drawable. The
 * ripple keeps a solid background colour if one is set and otherwise uses the primary colour, with
 * a light grey shape for the disabled state.
 */
package at.syrodor.widget

import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import app.ui.widget.shapes.RippleHelper
import at.syrodor.R
import at.syrodor.convenience.shapes.ShapeFactory

interface FormsButtonTrait {

    fun getView(): View

    /**
     * Only a ColorDrawable background is carried over, so any other existing drawable is discarded
     * in favour of the primary colour.
     */
    fun applyRippleBackground() {
        val ctx = getView().context

        // a solid background color of the view takes precedence over the primary color
        var backgroundColor = ContextCompat.getColor(ctx, R.color.wh_color_primary)

        (getView().background as? ColorDrawable)?.let {
            backgroundColor = it.color
        }

        getView().background = ShapeFactory.buildRippleDrawable {
            // 5 dp is converted to pixels for this display, so on a density-3 screen both shapes
            // get a 15 px radius.
            val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5f, ctx.resources.displayMetrics)

            shape = RippleHelper.buildRectangleShape {
                color = backgroundColor
                this.cornerRadius = cornerRadius
            }

            disabledShape = RippleHelper.buildRectangleShape {
                color = ContextCompat.getColor(ctx, R.color.wh_color_light_grey_2)
                this.cornerRadius = cornerRadius
            }
        }
    }

}
