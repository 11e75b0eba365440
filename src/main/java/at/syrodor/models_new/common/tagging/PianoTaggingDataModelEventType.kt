package at.syrodor.models_new.common.tagging

import kotlinx.serialization.Serializable

/**
 * When a Piano event is sent; mapped by name from PianoTaggingDataDtoEventType, so both keep the
 * same constants. UNKNOWN for a value this app version doesn't know.
 */
@Serializable
enum class PianoTaggingDataModelEventType {
    UNKNOWN,
    LOAD,
    IMPRESSION,
    CLICK,
    SWIPE,
}
