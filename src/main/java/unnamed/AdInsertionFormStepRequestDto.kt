/*
 * Serializable wrapper that sends one form step's values as an untyped JSON object.
 */
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class AdInsertionFormStepRequestDto(
    val formData: JsonObject
)
