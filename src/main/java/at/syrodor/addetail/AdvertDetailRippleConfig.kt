/*
 * Sets a Ripple's shape, built by RippleHelper from an AdvertDetailRippleShapeConfig that reads
 * the screen's activity through this object.
 */
package at.syrodor.addetail

import at.syrodor.convenience.shapes.Ripple
import shared.app.ui.shapes.RippleHelper

/**
 * Configures a [Ripple] for the [AdvertDetailScreen]
 */
class AdvertDetailRippleConfig(val screen: AdvertDetailScreen) : (Ripple) -> Unit {

    override fun invoke(ripple: Ripple) {
        ripple.shape = RippleHelper.buildShape(AdvertDetailRippleShapeConfig(this))
    }
}
