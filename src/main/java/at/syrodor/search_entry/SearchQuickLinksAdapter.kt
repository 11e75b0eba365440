/*
 * Builds a quick link row's ripple background, a rounded rectangle whose radius and fill color
 * come from shared resources.
 */
package at.syrodor.search_entry

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import app.ui.widget.shapes.RippleHelper
import at.syrodor.common_resources.R
import at.syrodor.convenience.platform.ShapeFactory

/**
 * Delegates to the rectangle builder, so callers have one entry point for the row background.
 */
fun createQuickLinkBackground( holder: QuickLinkViewHolder): Drawable =
            createQuickLinkItemBackgroundRectangle(holder)

fun createQuickLinkItemBackgroundRectangle(holder: QuickLinkViewHolder): Drawable = ShapeFactory.createRipple {
    shape = RippleHelper.buildRectangleShape {
        // getDimension returns pixels for the current display, so the corner radius scales with
        // screen density.
        cornerRadius = holder.context.resources.getDimension(R.dimen.quickLinks_radius_button)
        color = ContextCompat.getColor(holder.context, R.color.wh_seal)
    }
}
