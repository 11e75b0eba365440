/*
 * Checks a document chosen by content URI against upload limits and reads its bytes, running both
 * on the IO context from ScopeContexts. The check stops at the first failing step: first the file
 * size, then the page count through PdfRenderer, and otherwise returns Valid with the count. Other
 * errors become null or a result value, but CancellationException is rethrown.
 */
package at.syrodor.data.repositories.aza.image

import android.content.Context
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext
import unnamed.ByteHolder
import unnamed.DocumentUploadConfigurationModel
import unnamed.DocumentUploadProcessor
import unnamed.FileSizeUnknown
import unnamed.FileTooLarge
import unnamed.NoPages
import unnamed.ScopeContexts
import unnamed.TooManyPages
import unnamed.UploadCheckResult
import unnamed.Valid

/**
 * Checks and reads documents selected for upload, switching to the [ScopeContexts] IO dispatcher.
 */
internal class DocumentUploadProcessorImpl(
    private val context: Context,
    private val dispatcher: ScopeContexts,
) : DocumentUploadProcessor {

    override suspend fun check(uri: Uri, config: DocumentUploadConfigurationModel): UploadCheckResult =
        withContext(dispatcher.ioCoroutineContext()) { checkDocument(uri, config) }

    override suspend fun read(uri: Uri): ByteHolder? =
        withContext(dispatcher.ioCoroutineContext()) { readDocument(uri) }

    private fun readDocument(uri: Uri): ByteHolder? {
        // A null stream from openInputStream and any thrown exception both lead to a null result,
        // and the whole file is held in memory.
        val bytes = runCatching {
            context.contentResolver.openInputStream(uri)?.use {
                it.readBytes()
            }
        }.onFailure { if (it is CancellationException) throw it } // cancellation is never swallowed
            .getOrNull() ?: return null

        return ByteHolder(bytes)
    }

    private fun checkDocument(uri: Uri, configuration: DocumentUploadConfigurationModel): UploadCheckResult {
        // A null descriptor or any exception while reading statSize gives FileSizeUnknown.
        val fileSize = runCatching {
            context.contentResolver.openFileDescriptor(uri, "r")?.use {
                it.statSize
            }
        }.onFailure { if (it is CancellationException) throw it }
            .getOrNull() ?: return FileSizeUnknown

        // A size equal to maxFileSizeBytes still passes, because only a strictly larger size
        // fails.
        if (fileSize > configuration.maxFileSizeBytes) {
            return FileTooLarge
        }

        // A second descriptor is opened because use closed the first one. A file PdfRenderer
        // cannot open and a count of zero both give NoPages.
        val pageCount = runCatching {
            context.contentResolver.openFileDescriptor(uri, "r")?.use { fileDescriptor ->
                PdfRenderer(fileDescriptor).use { it.pageCount }
            }
        }.onFailure { if (it is CancellationException) throw it }
            .getOrNull()?.takeIf { it != 0 } ?: return NoPages

        // With maxPageCount 10, a 10-page file gives Valid(10) and an 11-page file gives
        // TooManyPages.
        if (pageCount > configuration.maxPageCount) {
            return TooManyPages
        }

        return Valid(pageCount)
    }
}
