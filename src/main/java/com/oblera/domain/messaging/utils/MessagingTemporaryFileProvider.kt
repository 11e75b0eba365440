package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.attachment.ContentTypeProvider
import java.io.File
import java.io.IOException

/**
 * Creates each new attachment file in the messaging folder under the messaging prefix (so that
 * clearing the folder's messaging files removes it too), with the extension given or the one of the
 * content type; no known extension gives a file without one.
 */
class MessagingTemporaryFileProvider(
    private val directory: File,
    private val contentTypeProvider: ContentTypeProvider,
    private val prefix: String
) : TemporaryFileProvider {

    @Throws(IOException::class)
    override fun provideTemporaryFileWithExtension(extension: String?): File {
        if (!directory.exists() && !directory.mkdirs()) {
            throw IOException("Cannot create $directory")
        }
        val suffix = extension?.takeIf { it.isNotEmpty() }?.let { if (it.startsWith(".")) it else ".$it" } ?: ""
        return File.createTempFile(prefix, suffix, directory)
    }

    @Throws(IOException::class)
    override fun provideTemporaryFileWithMimeType(mimeType: String?): File =
        provideTemporaryFileWithExtension(contentTypeProvider.getExtensionFromMimeType(mimeType))
}
