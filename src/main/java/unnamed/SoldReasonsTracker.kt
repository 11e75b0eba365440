package unnamed

import at.syrodor.models.tagging.TaggingData
import at.syrodor.tracking.braze.BrazePropertiesBuilder
import at.syrodor.tracking.braze.WhBrazeEvent
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.piano.PianoTracker

/**
 * Tracking of the sold reasons screen: its page view on Piano and each sale on Braze.
 */
class SoldReasonsTracker(
    private val pianoTracker: PianoTracker,
    private val braze: WhBrazeImpl,
) {
    fun trackPage() = pianoTracker.trackPageDisplay(PianoProperties3.soldReasonsProperties)

    fun trackSale(taggingData: TaggingData?) =
        braze.logEvent(WhBrazeEvent.SALE, BrazePropertiesBuilder.buildProperties(taggingData?.tmsDataValues))
}
