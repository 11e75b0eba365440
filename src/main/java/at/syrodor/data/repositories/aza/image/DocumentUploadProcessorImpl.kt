package at.syrodor.data.repositories.aza.image

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import java.util.concurrent.CancellationException
import unnamed.ByteHolder
import unnamed.DocumentUploadConfigurationModel
import unnamed.FileSizeUnknown
import unnamed.FileTooLarge
import unnamed.NoPages
import unnamed.TooManyPages
import unnamed.UploadCheckResult
import unnamed.Valid

class DocumentUploadProcessorImpl(
    private val context: Context,
) {
    private suspend fun read(uri: Uri): ByteHolder? {
        // Any read failure or a null stream yields null rather than throwing; only cancellation
        // propagates.
        val bytes = runCatching {
            context.contentResolver.openInputStream(uri)?.use {
                it.readBytes()
            }
        }.onFailure { if (it is CancellationException) throw it } // cancellation is never swallowed
            .getOrNull() ?: return null

        return ByteHolder(bytes)
    }

    private suspend fun check(uri: Uri, configuration: DocumentUploadConfigurationModel): UploadCheckResult {
        // The descriptor is opened twice, once for size and once for rendering, so the size check
        // runs before PdfRenderer touches a file that is already too large.
        val fileSize = runCatching {
            context.contentResolver.openFileDescriptor(uri, "r")?.use {
                it.statSize
            }
        }.onFailure { if (it is CancellationException) throw it }
            .getOrNull() ?: return FileSizeUnknown

        if (fileSize > configuration.maxFileSizeBytes) {
            return FileTooLarge
        }

        // A failed open, a failed PdfRenderer and a zero page count all map to NoPages, so callers
        // cannot tell an unreadable PDF from an empty one.
        val pageCount = runCatching {
            context.contentResolver.openFileDescriptor(uri, "r")?.use { fileDescriptor ->
                PdfRenderer(fileDescriptor).use { it.pageCount }
            }
        }.onFailure { if (it is CancellationException) throw it }
            .getOrNull()?.takeIf { it != 0 } ?: return NoPages

        // maxPageCount is inclusive: exactly that many pages is still Valid.
        if (pageCount > configuration.maxPageCount) {
            return TooManyPages
        }

        return Valid(pageCount)
    }
}
