package at.syrodor.models_new.common.tagging

import kotlinx.serialization.Serializable

/**
 * When a Braze content card event is sent: on impression, on click, or never (DISMISSED); UNKNOWN
 * for a value this app version doesn't know.
 */
@Serializable
enum class BrazeTaggingDataModelEventType {
    UNKNOWN,
    IMPRESSION,
    CLICK,
    DISMISSED,
}
