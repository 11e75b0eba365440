package at.syrodor.dto.common.tagging

import kotlinx.serialization.Serializable

/**
 * When a Piano event is sent; UNKNOWN for a value this app version doesn't know.
 */
@Serializable
enum class PianoTaggingDataDtoEventType {
    UNKNOWN,
    LOAD,
    IMPRESSION,
    CLICK,
    SWIPE,
}
