/*
 * Attachment request whose equality and hash depend on remotePath alone, so requests for one
 * remote object collapse into a single set or map entry.
 */
package com.fenlelia.messaging.core.attachment.data.dto

import com.bumptech.glide.c_2
import java.io.File

data class GetAttachmentRequest(
    val remotePath: String?,
    val contentType: String?,
    val file: File? = null
) {
    val localPath: String?
        get() {
            return file?.path
        }

    override fun equals(other: Any?): Boolean {
        // Requests that differ only in file or content type are equal, and two null remote paths
        // also match.
        return if (other is GetAttachmentRequest) {
            other.remotePath == remotePath
        } else false
    }

    // Equality depends on remotePath only, so the hash must as well
    override fun hashCode(): Int {
        return remotePath?.hashCode() ?: 0
    }

    /**
     * Always the negation of isUploaded.
     */
    val isNotUploaded: Boolean
        get() = !isUploaded

    val isUploaded: Boolean
        get() = c_2.t(remotePath)
}
