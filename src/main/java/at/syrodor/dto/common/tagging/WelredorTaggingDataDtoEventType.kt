package at.syrodor.dto.common.tagging

import kotlinx.serialization.Serializable

/**
 * When a Welredor user event is sent; UNKNOWN for a value this app version doesn't know.
 */
@Serializable
enum class WelredorTaggingDataDtoEventType {
    UNKNOWN,
    LOAD,
    VIEW,
    IMPRESSION,
    CLICK,
    SWIPE,
}
