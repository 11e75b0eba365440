/*
 * Attachment backed by a local file with its MIME type.
 */
package unnamed

import java.io.File

data class OpenAttachment(
    val localFile: File,
    val mimeType: String
) : Attachment
