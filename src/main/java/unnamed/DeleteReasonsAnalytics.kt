package unnamed

import unnamed.BrazeEventProperties
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.piano.PianoTracker

/**
 * Tracking of the delete reasons screen: its page view on Piano and each sale on Braze.
 */
class DeleteReasonsAnalytics(
    private val pianoTracker: PianoTracker,
    private val braze: WhBrazeImpl,
) {
    fun trackScreenVisit() = pianoTracker.trackPageDisplay(PianoProperties3.deleteReasonsProperties)

    fun trackSale(properties: BrazeEventProperties) = braze.logEvent(WhBrazeEvent.SALE, properties)
}
