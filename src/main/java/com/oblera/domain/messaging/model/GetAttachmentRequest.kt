/*
 * Describes an attachment by its remote path, content type and optional local file. Equality and
 * hashCode use only remotePath, so two requests with the same remote path but different files or
 * content types count as equal.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.utils.isNotNull
import java.io.File

data class GetAttachmentRequest(
    val remotePath: String?,
    val contentType: String?,
    val file: File? = null
) {
    val localPath: String?
        get() = file?.path

    val isUploaded: Boolean
        get() = remotePath.isNotNull()

    val isNotUploaded: Boolean
        get() = !isUploaded

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is GetAttachmentRequest -> other.remotePath == remotePath
            else -> false
        }
    }

    override fun hashCode(): Int {
        return remotePath?.hashCode() ?: 0
    }
}
