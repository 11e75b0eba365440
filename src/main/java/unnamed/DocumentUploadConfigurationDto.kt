/*
 * Serializable upload settings: the target URL, limits on size and pages, and accepted MIME types.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class DocumentUploadConfigurationDto(
    val uploadUrl: String,
    val maxFileSizeBytes: Long,
    val maxPageCount: Int,
    val allowedMimeTypes: List<String>
)
