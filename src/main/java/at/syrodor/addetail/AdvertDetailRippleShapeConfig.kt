/*
 * Gives the ripple a corner radius of 4 dp, converted to pixels for the screen's activity, and a
 * color read through ResourceHelper from a resource id.
 */
package at.syrodor.addetail

import shared.app.ui.ResourceHelper
import shared.app.ui.StringResources
import shared.app.ui.shapes.ShapeBuilder2

/**
 * Configures the shape of the ripple created by [AdvertDetailRippleConfig]
 */
class AdvertDetailRippleShapeConfig(private val ripple: AdvertDetailRippleConfig) : (ShapeBuilder2) -> Unit {

    override fun invoke(shape: ShapeBuilder2) {
        shape.cornerRadius(StringResources.dpToPx(ripple.screen.activity(), 4f))
        shape.color(ResourceHelper.getColor(ripple.screen.activity(), 2131100759))
    }
}
