/*
 * Serializable upload reply carrying a reference, image URLs, an upload time and an optional
 * delete URL.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TempImageUploadResponseDto(
    val reference: String,
    val mainImageUrl: String,
    val referenceImageUrl: String,
    val rawImageUrl: String,
    val uploadedAt: String,
    val deleteImageUrl: String?
)
