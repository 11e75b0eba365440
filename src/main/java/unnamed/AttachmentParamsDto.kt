/*
 * Serializable attachment metadata holding size, name, download link and MIME type.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each SerialName maps a property to its snake_case JSON key, so fileSize is read from file_size.
 */
@Serializable
data class AttachmentParamsDto(
    @SerialName("file_size") val fileSize: Int,
    @SerialName("file_name") val fileName: String,
    @SerialName("download_link") val downloadLink: String,
    @SerialName("mime_type") val mimeType: String
)
