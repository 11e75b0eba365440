/*
 * Uploads documents and images through the upload API, each to the URL the chat repository
 * provider gives for that kind; callers supply the headers and body, and the API's response is
 * returned as is.
 */
package at.syrodor.kufar.messaging.base.data.attachments

import at.syrodor.kufar.messaging.base.backend.rest.MessagingAttachmentUploaderApi
import messagingconfig.ChatRepositoryProvider
import messagingmodel.UploadResponse
import okhttp3.RequestBody

class AttachmentUploaderRepository(
    private val api: MessagingAttachmentUploaderApi,
    private val chatRepositoryProvider: ChatRepositoryProvider
) {
    /**
     * The upload URL is fetched from the provider on every call rather than kept in a field.
     */
    suspend fun uploadDocument(headers: Map<String, String>, body: RequestBody): UploadResponse {
        return api.uploadDocument(
            url = chatRepositoryProvider.getDocumentUploadUrl(),
            headers = headers,
            body = body
        )
    }

    suspend fun uploadImage(headers: Map<String, String>, body: RequestBody): UploadResponse {
        return api.uploadImage(
            url = chatRepositoryProvider.getImageUploadUrl(),
            headers = headers,
            body = body
        )
    }
}
