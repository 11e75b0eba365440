/*
 * Serializable user event with a name, JSON properties and an optional enrich flag.
 */
package unnamed

import at.syrodor.dto.common.tagging.WelredorTaggingDataDtoEventType
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class WelredorUserEventDto(
    val eventType: WelredorTaggingDataDtoEventType = WelredorTaggingDataDtoEventType.UNKNOWN,
    val name: String,
    val properties: JsonObject,
    val shouldEnrichWithClientData: Boolean?
)
