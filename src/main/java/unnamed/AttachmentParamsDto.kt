package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class AttachmentParamsDto(
    val fileSize: Int,
    val fileName: String,
    val downloadLink: String,
    val mimeType: String
)
