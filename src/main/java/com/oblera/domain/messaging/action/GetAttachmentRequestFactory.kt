/*
 * Builds GetAttachmentRequest values, either from fields the caller supplies or from a file alone,
 * looking up the MIME type from its path.
 */
package com.oblera.domain.messaging.action

import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.model.GetAttachmentRequest
import java.io.File

class GetAttachmentRequestFactory(protected val contentTypeProvider: ContentTypeProvider) {

    fun execute(id: String?, mimeType: String?, filePath: File?): GetAttachmentRequest {
        return GetAttachmentRequest(id, mimeType, filePath)
    }

    fun execute(filePath: File?): GetAttachmentRequest? {
        // A null file yields null rather than a request, and the id is always left null here.
        return filePath?.let { GetAttachmentRequest(null, contentTypeProvider.getMimeTypeFromExtension(it.path), filePath) }
    }
}
