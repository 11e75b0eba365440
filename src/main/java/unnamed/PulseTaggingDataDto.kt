package unnamed

import at.syrodor.dto.common.tagging.PulseTaggingDataDtoEventType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * An absent event type defaults to UNKNOWN; the payload is required.
 */
@Serializable
data class PulseTaggingDataDto(
    val eventType: PulseTaggingDataDtoEventType = PulseTaggingDataDtoEventType.UNKNOWN,
    val eventPayload: JsonObject,
)
