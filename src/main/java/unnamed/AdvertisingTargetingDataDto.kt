/*
 * Serializable carrier for advertising parameters, kept as a nullable, untyped JSON object.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class AdvertisingTargetingDataDto(
    val advertisingParameters: JsonObject?,
)
