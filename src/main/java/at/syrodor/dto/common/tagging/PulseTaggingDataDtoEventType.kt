package at.syrodor.dto.common.tagging

import kotlinx.serialization.Serializable

/**
 * When a Pulse event is sent; UNKNOWN for a value this app version doesn't know. PulseTaggingEventMapper
 * maps it to PulseTaggingDataModelEventType by name, so both hold the same constants.
 */
@Serializable
enum class PulseTaggingDataDtoEventType {
    UNKNOWN,
    LOAD,
    VIEW,
    IMPRESSION,
    CLICK,
    SWIPE,
}
