/*
 * Stateless ripple style that leaves the given ripple builder unchanged.
 */
package at.syrodor.addetail_widgets.widget

import at.syrodor.convenience.platform.RippleBuilder

object ReportAdRippleStyle : (RippleBuilder) -> Unit {
    override fun invoke(rippleBuilder: RippleBuilder) {
    }
}
