package at.syrodor.tracking.segment.event

import at.syrodor.tracking.segment.event.constants.SegmentPosition

/** The sticky make-offer button of a marketplace ad was clicked. */
class MakeOfferClickedEvent(adId: String) : WhSegmentEvent {
    override val name: String = "marketplace_makeoffer_clicked"
    override val version: Int = 1
    override val properties: SegmentEventProperties = SegmentEventProperties(adId = adId, position = SegmentPosition.STICKY)
}
