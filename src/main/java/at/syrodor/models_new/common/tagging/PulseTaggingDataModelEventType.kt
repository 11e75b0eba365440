package at.syrodor.models_new.common.tagging

import kotlinx.serialization.Serializable

/**
 * When a Pulse event is sent (the widget tagger sends LOAD, VIEW, IMPRESSION, CLICK and SWIPE);
 * UNKNOWN for a value this app version doesn't know.
 */
@Serializable
enum class PulseTaggingDataModelEventType {
    UNKNOWN,
    LOAD,
    VIEW,
    IMPRESSION,
    CLICK,
    SWIPE,
}
