/*
 * Converts a MessageModel into the fields of a reply request once, at construction, and maps the
 * message type to its server form.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.message.request

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper

class ReplyMessageApiRequest(
    message: MessageModel,
    mapper: MessageTypeMapper = MessageTypeMapper()
) {
    val text = message.text
    /**
     * Attachments that lack a remote path or a content type are dropped; a null list stays null.
     */
    val attachments = message.attachments?.mapNotNull { attachment ->
        attachment.remotePath?.let { remotePath ->
            attachment.contentType?.let { contentType ->
                MessageAttachmentApiRequest(
                    path = remotePath,
                    contentType = contentType
                )
            }
        }
    }
    val type = mapper.executeInternalToServer(message.type)
    /**
     * An empty map becomes null.
     */
    val typeAttributes = message.typeAttributes?.takeIf { it.isNotEmpty() }
    val clientMessageId = message.clientId
}
