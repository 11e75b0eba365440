/*
 * Picks the display type string for an API message from its declared type, falling back on its
 * attachments when needed.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.attachment.ContentTypeProvider
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import com.oblera.domain.messaging.utils.isNotEmpty
import com.oblera.domain.messaging.utils.isNull

class MessageTypeApiMapper(private val contentTypeProvider: ContentTypeProvider) {

    /**
     * A null message or a null type gives "TEXT".
     */
    fun execute(attachmentsApiResult: List<AttachmentApiResult>?, messageApiResult: MessageApiResult?): String =
            if ((messageApiResult != null && isNotEmpty(attachmentsApiResult) && isNull(messageApiResult)) || messageApiResult
                            ?.type == null) {
                "TEXT"
            } else {
                when {
                    // An explicit non-text type takes precedence over attachments. For example, an
                    // "ApiLocationMessage" with files is still "LOCATION", and an unknown type
                    // name is "TEXT".
                    messageApiResult.type?.isNotEmpty() == true && messageApiResult.type != "ApiTextMessage" ->
                        when (messageApiResult.type) {
                            "ApiLocationMessage" -> "LOCATION"
                            "ApiIntegrationMessage" -> "INTEGRATION"
                            "ApiSystemMessage" -> "SYSTEM"
                            else -> "TEXT"
                        }
                    // Only for an empty type or "ApiTextMessage" do attachments count. If the
                    // first attachment's content type is an image, the result is "IMAGE";
                    // otherwise it is "FILE". An empty or null list gives "TEXT".
                    attachmentsApiResult?.isNotEmpty() == true -> if (contentTypeProvider.isImage(attachmentsApiResult.firstOrNull()
                                            ?.contentType)) "IMAGE" else "FILE"
                    else -> "TEXT"
                }
            }
}
