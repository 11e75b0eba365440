package at.syrodor.data.repositories.aza.image

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.withContext
import unnamed.DocumentProcessResult
import unnamed.DocumentUploadConfigurationModel
import unnamed.DocumentUploadProcessor
import unnamed.ScopeContexts
import unnamed.UploadDocument

/**
 * Checks and reads documents selected for upload, switching to the [ScopeContexts] dispatcher.
 */
internal class DocumentUploadProcessorImpl(
    private val context: Context,
    private val dispatcher: ScopeContexts,
) : DocumentUploadProcessor {

    /**
     * Runs the check on the dispatcher's context so that content-resolver I/O does not run in the
     * caller's context.
     */
    override suspend fun check(uri: Uri, config: DocumentUploadConfigurationModel): DocumentProcessResult =
        withContext(dispatcher.mainCoroutineContext) { checkDocument(config, context, uri) }

    /**
     * Returns null when the document cannot be read, and callers have to handle that case.
     */
    override suspend fun read(uri: Uri): UploadDocument? =
        withContext(dispatcher.mainCoroutineContext) { readDocument(context, uri) }
}
