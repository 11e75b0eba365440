package at.syrodor.tracking.segment.event

import at.syrodor.tracking.segment.event.constants.SegmentAction
import at.syrodor.tracking.segment.event.constants.SegmentContactMedium
import at.syrodor.tracking.segment.event.constants.SegmentLinkType
import at.syrodor.tracking.segment.event.constants.SegmentPosition

/** The properties that the app's Segment events may carry; an absent one is not sent. */
data class SegmentEventProperties(
    val action: SegmentAction? = null,
    val adId: String? = null,
    val contactMedium: SegmentContactMedium? = null,
    val conversationId: String? = null,
    val externalLinkLabel: String? = null,
    val externalLinkUrl: String? = null,
    val linkType: SegmentLinkType? = null,
    val position: SegmentPosition? = null,
    val searchAgentId: String? = null,
)
