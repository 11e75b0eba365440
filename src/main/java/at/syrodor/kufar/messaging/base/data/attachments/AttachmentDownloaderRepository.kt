/*
 * Fetches a document through the download API and saves its bytes locally, returning a file Uri
 * that points at the saved copy.
 */
package at.syrodor.kufar.messaging.base.data.attachments

import android.net.Uri
import at.syrodor.kufar.messaging.base.backend.rest.MessagingAttachmentDownloaderApi

class AttachmentDownloaderRepository(
    private val api: MessagingAttachmentDownloaderApi,
    private val fileStorage: AttachmentFileStorage
) {
    suspend fun downloadDocument(url: String, fileName: String): Uri {
        // use closes the response stream once saving ends, including when save throws.
        return api.download(url).byteStream().use { input ->
            Uri.fromFile(fileStorage.save(fileName, input))
        }
    }
}
