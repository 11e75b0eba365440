/*
 * Serializable custom event: the type defaults to UNKNOWN when missing, the name is required, and
 * the JSON properties may be null.
 */
package unnamed

import at.syrodor.dto.common.tagging.BrazeCustomTaggingDtoEventType
import kotlinx.serialization.json.JsonObject

@kotlinx.serialization.Serializable
data class BrazeCustomEventDto(
    val eventType: BrazeCustomTaggingDtoEventType = BrazeCustomTaggingDtoEventType.UNKNOWN,
    val eventName: String,
    val eventProperties: JsonObject?
)
