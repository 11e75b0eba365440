/*
 * Checks SegmentEvent's constructors. Each names its event from the vertical's namespace plus a
 * fixed suffix for its variant, and fills only its own fields of SegmentEventProperties.
 * fromVerticalId maps 3 to motor and 2 to real estate, and returns null for 4.
 */
package at.syrodor.tracking.segment

import at.syrodor.tracking.segment.event.SegmentEventProperties
import at.syrodor.tracking.segment.event.constants.SegmentAction
import at.syrodor.tracking.segment.event.constants.SegmentContactMedium
import at.syrodor.tracking.segment.event.constants.SegmentEventNamespace
import at.syrodor.tracking.segment.event.constants.SegmentLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.SegmentEvent

class SegmentEventTest {
    @Test
    fun eachVariantNamesItsEventAfterTheVerticalAndFillsItsOwnProperties() {
        // !! because fromVerticalId returns null for verticals with no namespace.
        val motor = SegmentEventNamespace.fromVerticalId(3)!!
        // Message variant: namespace, ad id, contact medium and conversation id, giving "motor"
        // followed by "_message_sent".
        val message = SegmentEvent(motor, "ad-1", SegmentContactMedium.MESSAGE, "conv-9")
        assertEquals("motor_message_sent", message.name)
        assertEquals(SegmentEventProperties(adId = "ad-1", contactMedium = SegmentContactMedium.MESSAGE, conversationId = "conv-9"), message.properties)

        // The link variant takes the target url, the link type, the ad id and the label, in that order.
        val link = SegmentEvent(SegmentEventNamespace.MARKETPLACE, "https://shop", SegmentLinkType.ORDER_NOW, "ad-2", "Order")
        assertEquals("marketplace_externallink_clicked", link.name)
        assertEquals(
            SegmentEventProperties(adId = "ad-2", externalLinkLabel = "Order", externalLinkUrl = "https://shop", linkType = SegmentLinkType.ORDER_NOW),
            link.properties,
        )

        // Search agent variant: the action comes first, and the numeric id 42 becomes the string
        // "42" in the properties.
        val agent = SegmentEvent(SegmentAction.CREATED, 42L, SegmentEventNamespace.fromVerticalId(2)!!)
        // The name stays "_searchagent_saved" although the action is CREATED; the action shows
        // only in the properties.
        assertEquals("realestate_searchagent_saved", agent.name)
        assertEquals(SegmentEventProperties(action = SegmentAction.CREATED, searchAgentId = "42"), agent.properties)

        // A vertical without a namespace gives none, so no event is built for it.
        assertNull(SegmentEventNamespace.fromVerticalId(4))
    }
}
