/*
 * Checks a message against its stored copy before writing it back. A message without attachments
 * or without a server id is returned as given, and one not found by server id yields null. If the
 * stored copy has no attachments, that stored copy is returned; otherwise invalid attachments on
 * the incoming model are re-marked and that model is saved.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.UpdateMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel

class ValidateAttachmentStatus(
    private val messageReader: GetMessageDAO,
    private val messageWriter: UpdateMessageDAO
) {
    suspend fun validateAttachments(messageModel: MessageModel): MessageModel? {
        if(messageModel.nonHasAttachment() || !messageModel.hasServerId()) return messageModel
        // The lookup uses the server id alone, with clientId passed as null.
        val savedMessageModel = messageReader.execute(
            messageId = messageModel.messageServerId!!,
            clientId = null
        ) ?: return null
        if(!savedMessageModel.hasAttachment()) return savedMessageModel
        // attachments with an invalid status are set to status 4 before saving
        messageModel.attachments?.filter { it.hasInvalidStatus() }?.forEach {
            it.status = 4
        }
        // The incoming model is written, not savedMessageModel, and the writer's result is what
        // the caller gets.
        return messageWriter.updateMessage(
            messageModel
        )
    }
}
