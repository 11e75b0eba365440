package at.syrodor.search_entry

import android.graphics.drawable.Drawable

import at.syrodor.common_resources.R
import at.syrodor.convenience.platform.ShapeFactory

import core.common.ui.shape.createShape
import core.common.ui.shape.resolveColor
import core.common.ui.shape.resolveDimension

fun createQuickLinkBackground( holder: QuickLinkViewHolder): Drawable =
            createQuickLinkItemBackgroundRectangle(holder)

/**
 * Ripple whose content is a rounded shape filled with the seal color, with the radius taken from
 * the quickLinks button dimension.
 */
fun createQuickLinkItemBackgroundRectangle(holder: QuickLinkViewHolder): Drawable = ShapeFactory.createRipple {
    content(createShape {
        cornerRadius(resolveDimension(holder.getContext(), R.dimen.quickLinks_radius_button))
        // The integer 3 is passed to shape as it stands here.
        shape(3)
        fillColor(resolveColor(holder.getContext(), R.color.wh_seal))
    })
}
