package at.syrodor.widget

import android.graphics.drawable.ColorDrawable
import android.view.View
import at.syrodor.R
import at.syrodor.convenience.shapes.ShapeFactory
import common.android.extensions.dpToPx
import common.android.extensions.resolveColor
import common.android.extensions.setBackgroundCompat
import common.android.extensions.shapes.buildColorShape

interface FormsButtonTrait {

    fun getView(): View

    /**
     * Replaces the current background, so it only keeps a solid color that is already a
     * ColorDrawable; any other background falls back to the primary color.
     */
    fun applyRippleBackground() {
        val ctx = getView().context

        // a solid background color of the view takes precedence over the primary color
        var backgroundColor = ctx.resolveColor(R.color.wh_color_primary)

        (getView().background as? ColorDrawable)?.let {
            backgroundColor = it.color
        }

        getView().setBackgroundCompat(ShapeFactory.buildRippleDrawable {
            val cornerRadius = ctx.dpToPx(5f)

            shape = buildColorShape {
                setColor(backgroundColor)
                setCornerRadius(cornerRadius)
            }

            // Shown while the view is disabled, independent of the color chosen above.
            disabledShape = buildColorShape {
                setColor(ctx.resolveColor(R.color.wh_color_light_grey_2))
                setCornerRadius(cornerRadius)
            }
        })
    }

}
