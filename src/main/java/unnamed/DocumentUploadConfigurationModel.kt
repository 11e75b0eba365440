/*
 * Holds an upload URL, a byte-size limit, a page-count limit and the allowed MIME types.
 */
package unnamed

data class DocumentUploadConfigurationModel(
    val uploadUrl: String,
    val maxFileSizeBytes: Long,
    val maxPageCount: Int,
    val allowedMimeTypes: ArrayList<String>
)
