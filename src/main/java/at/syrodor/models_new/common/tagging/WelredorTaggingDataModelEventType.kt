package at.syrodor.models_new.common.tagging

import kotlinx.serialization.Serializable

/**
 * When a Welredor user event is sent (the widget tagger sends LOAD, VIEW, IMPRESSION, CLICK and
 * SWIPE); mapped by name from WelredorTaggingDataDtoEventType. UNKNOWN for a value this app
 * version doesn't know.
 */
@Serializable
enum class WelredorTaggingDataModelEventType {
    UNKNOWN,
    LOAD,
    VIEW,
    IMPRESSION,
    CLICK,
    SWIPE,
}
