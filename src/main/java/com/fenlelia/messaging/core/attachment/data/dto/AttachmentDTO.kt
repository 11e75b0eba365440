/*
 * Attachment descriptor whose local path comes from the optional file.
 */
package com.fenlelia.messaging.core.attachment.data.dto

import java.io.File

data class AttachmentDTO(
    val id: String,
    val remotePath: String?,
    val contentType: String?,
    val file: File? = null
) {
    /**
     * Set once at construction and, lying outside the constructor, ignored by the generated
     * equals.
     */
    val localPath: String? = file?.path
}
