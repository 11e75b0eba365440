/*
 * Serializable payload with nullable JSON form data and field keys to validate.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionMultiPageFormStepRequestDto(
    val formData: kotlinx.serialization.json.JsonObject?,
    val validateFieldKeys: List<String>?,
)
