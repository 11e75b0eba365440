package at.syrodor.dto.common.tagging

import kotlinx.serialization.Serializable

/**
 * When a Braze card event is sent; UNKNOWN for a value this app version doesn't know.
 */
@Serializable
enum class BrazeTaggingDataDtoEventType {
    UNKNOWN,
    IMPRESSION,
    CLICK,
    DISMISSED,
}
