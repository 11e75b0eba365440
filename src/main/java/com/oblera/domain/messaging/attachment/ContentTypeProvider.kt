package com.oblera.domain.messaging.attachment

/**
 * Tells the mime types and file extensions of attachments.
 */
interface ContentTypeProvider {
    fun getMimeTypeFromExtension(url: String?): String?

    fun getExtensionFromMimeType(mimeType: String?): String?

    fun getFileExtension(url: String?): String?

    fun isImage(mimeType: String?): Boolean
}
