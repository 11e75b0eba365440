package unnamed

import at.syrodor.models.addetail.viewmodel.PremiumServiceBoxes

/**
 * Told by PremiumServiceBoxWidget, before a service box's link is followed, which widget was
 * clicked, so that its tracking pixel can be sent.
 */
interface ServiceBoxCallback {
    fun pixel(widget: PremiumServiceBoxes)
}
