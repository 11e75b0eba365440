/*
 * Updates a given MessageModel in place with the fields of one API message and returns that same
 * instance. The attachment and type mapping are delegated to AttachmentApiMapper and
 * MessageTypeApiMapper.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.GetTimestampFromUUID
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import com.oblera.domain.messaging.utils.getDate
import io.reactivex.functions.BiFunction

class MessageApiMapper(
        private val messageTypeApiMapper: MessageTypeApiMapper,
        private val attachmentApiMapper: AttachmentApiMapper,
        private val timestampFromUUID: GetTimestampFromUUID
) : BiFunction<MessageApiResult, MessageModel, MessageModel> {

    override fun apply(messageApiResult: MessageApiResult, messageModel: MessageModel): MessageModel {
        val serverId = messageApiResult.id
        val sendDate = getDate(messageApiResult.date)
        val directionIn = messageApiResult.isDirectionIn
        // Missing read flags count as false here; MessagesListApiMapper treats them as true.
        val isPartnerRead = messageApiResult.isPartnerRead ?: false
        val isRead = messageApiResult.isRead ?: false
        val text = messageApiResult.text
        val typeAttributes = messageApiResult.typeAttributes
        val attachments = messageApiResult.attachments

        messageModel.messageServerId = serverId
        // The timestamp is derived only from a non-empty server id, so an empty id leaves any
        // earlier timestamp in place.
        if (serverId.isNotEmpty()) {
            messageModel.timestampFromMessageServerId = timestampFromUUID.execute(serverId)
        }
        // A null date or null text keeps the model's current value rather than clearing it.
        sendDate?.let { messageModel.sendDate = it }
        messageModel.isDirectionIn = directionIn
        messageModel.typeAttributes = typeAttributes
        text?.let { messageModel.text = it }
        // Incoming messages take their status from the user's own read flag, and outgoing ones
        // from the partner's read flag.
        messageModel.updateStatusReadOrComplete(if (directionIn) isRead else isPartnerRead)

        // Attachments are touched only when the API sends a list, and AttachmentApiMapper returns
        // the model's existing attachments if it already has any.
        attachments?.let { messageModel.attachments = attachmentApiMapper.apply(messageModel, it) }
        // The type is computed from the raw API attachments, even when they are null.
        messageModel.type = messageTypeApiMapper.execute(attachments, messageApiResult)

        return messageModel
    }
}
