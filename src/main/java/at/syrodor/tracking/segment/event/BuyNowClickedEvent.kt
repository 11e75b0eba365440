/*
 * Builds the buy-now click event: the vertical's namespace prefixes its name, and the ad's id is
 * its only property.
 */
package at.syrodor.tracking.segment.event

import at.syrodor.tracking.segment.event.constants.SegmentEventNamespace

/** The buy-now button of an ad was clicked. */
class BuyNowClickedEvent(namespace: SegmentEventNamespace, adId: String) : WhSegmentEvent {
    /**
     * MOTOR, for example, gives "motor_buynow_clicked".
     */
    override val name: String = namespace.value + "_buynow_clicked"
    override val version: Int = 1
    override val properties: SegmentEventProperties = SegmentEventProperties(adId = adId)
}
