/*
 * Serializable image value with a required reference and optional main and reference image URLs.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class FormImageValueModel(
    val reference: String,
    val mainImageUrl: String?,
    val referenceImageUrl: String?
)
