package at.syrodor.addetail_widgets.widget

import at.syrodor.convenience.platform.RippleBuilder

/**
 * Passed where a ripple setup is needed but nothing should change.
 */
object DownloadRipple : Function1<RippleBuilder, Unit> {
    override fun invoke(rippleBuilder: RippleBuilder) {
        // Nothing to configure; the ripple keeps its defaults.
    }
}
