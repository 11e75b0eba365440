package unnamed

import kotlinx.serialization.Serializable

/**
 * Response body of an attachment upload: the id the backend gave the file and its name.
 */
@Serializable
data class AttachmentUploadDto(
    @JvmField val id: String,
    @JvmField val name: String,
)
