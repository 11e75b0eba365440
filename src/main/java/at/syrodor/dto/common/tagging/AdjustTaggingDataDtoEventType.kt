package at.syrodor.dto.common.tagging

import kotlinx.serialization.Serializable

/**
 * When an Adjust event is sent; UNKNOWN for a value this app version doesn't know.
 */
@Serializable
enum class AdjustTaggingDataDtoEventType {
    UNKNOWN,
    LOAD,
    VIEW,
    IMPRESSION,
    CLICK,
    SWIPE,
}
