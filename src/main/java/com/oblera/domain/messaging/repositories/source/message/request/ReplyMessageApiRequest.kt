/*
 * Builds a reply's outgoing fields from a MessageModel, copying text and clientId, mapping the
 * type through MessageTypeMapper and cleaning attachments and attributes with two helpers.
 */
package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper

/**
 * Converts domain MessageModel to ApiMessage model
 */
class ReplyMessageApiRequest private constructor(val text: String?,
                                                 val attachments: List<MessageAttachmentApiRequest>?,
                                                 val type: String?,
                                                 val typeAttributes: Map<String, String>?,
                                                 val clientMessageId: String?) {

    constructor(message: MessageModel, mapper: MessageTypeMapper = MessageTypeMapper()) : this(
        message.text,
        attachmentsOf(message),
        mapper.executeInternalToServer(message.type),
        typeAttributesOf(message),
        message.clientId)

}

/**
 * Keeps only attachments with both remotePath and contentType, so the !! asserts hold; null
 * attachments give null.
 */
private fun attachmentsOf(message: MessageModel): List<MessageAttachmentApiRequest>? {
    return message.attachments
        ?.filter { it.remotePath != null && it.contentType != null }
        ?.map { MessageAttachmentApiRequest(it.remotePath!!, it.contentType!!) }
}

/**
 * An empty attribute map becomes null, the same as a missing one.
 */
private fun typeAttributesOf(message: MessageModel): Map<String, String>? {
    return message.typeAttributes?.takeIf { it.isNotEmpty() }
}
