package at.syrodor.dto.common.tagging

import kotlinx.serialization.Serializable

/**
 * When a Segment event is sent; UNKNOWN for a value this app version doesn't know.
 */
@Serializable
enum class SegmentTaggingDataDtoEventTrigger {
    UNKNOWN,
    LOAD,
    VIEW,
    IMPRESSION,
    CLICK,
    SWIPE,
}
