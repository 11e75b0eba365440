/*
 * Serializable Piano tagging event with a name and free-form JSON properties; the event type
 * defaults to UNKNOWN when absent.
 */
package unnamed

import at.syrodor.dto.common.tagging.PianoTaggingDataDtoEventType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class PianoTaggingDataDto(
    val eventType: PianoTaggingDataDtoEventType = PianoTaggingDataDtoEventType.UNKNOWN,
    val eventName: String,
    val eventProperties: JsonObject,
)
