/*
 * Maps API message results onto MessageModel objects, updating a model passed in or found through
 * GetMessageDAO, and otherwise filling a new one. apply walks the list, internalMapper wraps each
 * item, and generateMessageModel copies ids, date, direction, text, type and attachments onto the
 * model before setting its status. Returned models are those same instances, changed in place.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

import com.fenlelia.messaging.core.attachment.data.AttachmentLinker
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import com.oblera.domain.messaging.action.GetTimestampFromUUID
import com.oblera.domain.messaging.utils.getDate
import com.fenlelia.messaging.core.conversation.data.datasource.dao.message.GetMessageDAO
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.MessageApiResult
import java.util.Date

class MessagesListApiMapper(
    private val messageDao: GetMessageDAO,
    private val serverIdParser: GetTimestampFromUUID,
    private val typeResolver: MessageTypeMapper
) {

    /**
     * Each API message yields one model, so output order follows input order; the message
     * argument is reused only when a single item is mapped, otherwise each item is looked up.
     */
    suspend fun apply(apiMessages: List<MessageApiResult>, message: MessageModel?): List<MessageModel> {
        val result = mutableListOf<MessageModel>()
        apiMessages.forEach { item ->
            result.addAll(internalMapper(item, if (apiMessages.size == 1) message else null))
        }
        return result
    }

    /**
     * Always returns a one-element list so apply can add results with addAll.
     */
    suspend fun internalMapper(apiMessage: MessageApiResult, model: MessageModel?): List<MessageModel> {
        val attachments = apiMessage.attachments
        return listOf(generateMessageModel(apiMessage, attachments, model))
    }

    suspend fun generateMessageModel(
        apiMessage: MessageApiResult,
        attachments: List<AttachmentApiResult>?,
        message: MessageModel?
    ): MessageModel {
        val messageServerId: String = apiMessage.id
        val messageLocalId: String = apiMessage.clientId
        val sendDateString: String? = apiMessage.date
        val sendDate: Date? = getDate(sendDateString)

        val directionIn: Boolean = apiMessage.isDirectionIn()
        val partnerReadDirections: Boolean? = apiMessage.isPartnerRead
        val readDirections: Boolean? = apiMessage.isRead

        val text: String = apiMessage.text ?: ""

        val typeAttributes = apiMessage.typeAttributes

        // Reuse the given model, else look it up locally, else start a new one
        val messageFound = message ?: messageDao.execute(messageServerId, messageLocalId) ?: MessageModel()

        messageFound.messageServerId = messageServerId

        // An empty server id skips the timestamp lookup, so the model keeps any earlier timestamp.
        if (messageServerId.isNotEmpty()) {
            messageFound.timestampFromMessageServerId = serverIdParser.execute(messageServerId)
        }
        // When getDate yields null, the model's previous send date is kept.
        if (sendDate != null) {
            messageFound.sendDate = sendDate
        }

        messageFound.isDirectionIn = directionIn

        // Incoming messages take their own read flag and outgoing ones the partner's; a missing
        // flag counts as true, so an outgoing message with isPartnerRead null gets status true.
        val status = if (directionIn) readDirections ?: true else partnerReadDirections ?: true

        messageFound.text = text

        messageFound.type = typeResolver.resolve(attachments, apiMessage)

        messageFound.typeAttributes = typeAttributes

        // Attachments are replaced only when the API sent a list; null leaves existing ones
        // untouched.
        attachments?.let {
            messageFound.attachments = AttachmentLinker.link(messageFound, attachments)
        }

        // The status is applied only after every other field has been set.
        messageFound.updateStatusReadOrComplete(status)
        return messageFound
    }
}
