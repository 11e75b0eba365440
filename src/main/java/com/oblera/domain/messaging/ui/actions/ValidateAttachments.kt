/*
 * Checks an attachment extracted by an AttachmentProvider against a freshly fetched Configuration.
 * execute requests the configuration and passes the validateAttachmentMap lambda to it, and that
 * lambda receives the Configuration as it. The lambda extracts the file, checks its type and then
 * its size, and wraps an accepted file in optional. A missing file raises
 * FileNotSupportedException, and a file over 16 MB raises FileExceededMaximumSizeException.
 */
package com.oblera.domain.messaging.ui.actions

import android.content.Context
import android.content.Intent

import com.oblera.domain.messaging.ConfigurationAgent
import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.exceptions.FileExceededMaximumSizeException
import com.oblera.domain.messaging.exceptions.FileNotSupportedException
import com.oblera.domain.messaging.model.Configuration
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.utils.optional

import java.io.File

import o.b.j0.o_2
import o.b.z

class ValidateAttachments(
    private val configurationAgent: ConfigurationAgent,
    private val contentTypeProvider: ContentTypeProvider
) {
    private fun validateAttachmentMap(attachmentProvider: AttachmentProvider, context: Context?, intent: Intent?)
            = o_2<Configuration, Optional<File>> {
        val file = attachmentProvider.extractAttachment(context, intent)
        if (file != null) {
            // The type check runs before the size check, so a file that is both unsupported and
            // oversized reports FileNotSupportedException.
            validateSupportedFiles(file.absolutePath, it)
            validateFileSize(file.length())
            return@o_2 optional(file)
        }
        // A null file, such as from a missing intent or a failed copy, is treated as unsupported.
        throw FileNotSupportedException()
    }

    private fun validateFileSize(fileSize: Long) {
        // Float division keeps fractions that Long division would drop: 17,301,504 bytes gives
        // 16.5, which fails, while Long division would give 16, which passes. Exactly 16,777,216
        // bytes gives 16.0, which passes because the comparison is strict.
        val fileSizeMB = fileSize / 1024f / 1024f
        if (fileSizeMB > MAX_FILE_SIZE) throw FileExceededMaximumSizeException()
    }

    private fun validateSupportedFiles(filePath: String, conf: Configuration) {
        val mime = contentTypeProvider.getMimeTypeFromExtension(filePath)
        val fileExtension = contentTypeProvider.getFileExtension(filePath)
        // The comparison ignores case, so "IMAGE/PNG" matches a configured "image/png".
        val mimeTypeContained = conf.mimeTypes.any { mime.equals(it, true) }
        // extensions are only checked when the mime type is not accepted
        if (!mimeTypeContained && !conf.extensions.any { fileExtension.equals(it, true) })
            throw FileNotSupportedException()
    }

    fun execute(attachmentProvider: AttachmentProvider, context: Context?, intent: Intent?): z<Optional<File>> =
        configurationAgent.freshConfigurationSingle().d(validateAttachmentMap(attachmentProvider, context, intent))

    companion object {
        private const val MAX_FILE_SIZE = 16 // MegaBytes
    }
}
