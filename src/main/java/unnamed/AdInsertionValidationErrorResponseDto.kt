/*
 * Serializable error body with title, message, field validation errors and optional raw JSON form
 * data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class AdInsertionValidationErrorResponseDto(
    val title: String,
    val message: String,
    val validationErrors: List<ValidationErrorDto>,
    val formData: kotlinx.serialization.json.JsonObject?,
)
