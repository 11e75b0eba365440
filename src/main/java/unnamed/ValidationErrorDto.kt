/*
 * Serializable error entry whose attribute key, field and message are optional and default to
 * null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class ValidationErrorDto(
    val attributeKey: String? = null,
    val field: String? = null,
    val message: String? = null,
) {
    companion object
}
