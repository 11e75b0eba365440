/*
 * Serializable data holder carrying two required strings, an id and a download URL.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentUploadResponseDto(
    val id: String,
    val downloadUrl: String
)
