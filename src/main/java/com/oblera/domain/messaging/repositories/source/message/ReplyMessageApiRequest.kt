/*
 * Builds a reply-message request body from raw fields or from a MessageModel, whose constructor
 * converts attachment, type and attributes to server form.
 */
package com.oblera.domain.messaging.repositories.source.message

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper

class ReplyMessageApiRequest(val text: String?,
                             val attachments: List<MessageAttachmentApiRequest>?,
                             val type: String?,
                             val typeAttributes: Map<String, String>?,
                             val clientMessageId: String?) {

    constructor(message: MessageModel,
                mapper: MessageTypeMapper = MessageTypeMapper()) : this(
            message.text,
            message.attachment?.run { remotePath?.let { path ->
                contentType?.let { type ->
                    listOf(MessageAttachmentApiRequest(path, type))
                } } },
            mapper.executeInternalToServer(message.type),
            if (message.typeAttributes.isNullOrEmpty()) null else message.typeAttributes,
            message.clientId)
}
