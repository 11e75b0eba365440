/*
 * A ripple configuration that leaves the given Ripple unchanged.
 */
package at.syrodor.ad_detail.widget

import at.syrodor.convenience.platform.Ripple

internal object OpeningHoursRipple : (Ripple) -> Unit {
    override fun invoke(ripple: Ripple) = Unit
}
