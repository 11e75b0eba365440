/*
 * Serializable tracking event with a name, a trigger, a version and a free-form JSON payload.
 */
package unnamed

import at.syrodor.dto.common.tagging.SegmentTaggingDataDtoEventTrigger
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * eventTrigger falls back to UNKNOWN when the JSON omits it.
 */
@Serializable
data class SegmentTaggingDataDto(
    val eventName: String,
    val eventTrigger: SegmentTaggingDataDtoEventTrigger = SegmentTaggingDataDtoEventTrigger.UNKNOWN,
    val eventVersion: Long,
    val eventPayload: JsonObject,
)
