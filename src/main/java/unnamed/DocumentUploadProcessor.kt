package unnamed

import android.net.Uri

/**
 * Checks a document picked for an ad insertion upload against the form's limits, and reads its
 * bytes (DocumentUploadProcessorImpl).
 */
interface DocumentUploadProcessor {
    suspend fun check(uri: Uri, config: DocumentUploadConfigurationModel): UploadCheckResult

    suspend fun read(uri: Uri): ByteHolder?
}
