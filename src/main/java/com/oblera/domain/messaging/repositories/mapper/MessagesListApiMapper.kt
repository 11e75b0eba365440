/*
 * Turns API messages into MessageModel instances, each wrapped in or flattened into a list. Every
 * message goes through generateMessageModel, which starts from a caller-supplied model, else from
 * the model the DAO finds by server and client id, else from a new MessageModel. The fields are
 * then overwritten from the API result. The list overload decides whether the supplied model may
 * be reused; per-message type and attachments come from MessageTypeApiMapper and
 * AttachmentApiMapper.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.GetTimestampFromUUID
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.GetMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.AttachmentApiResult
import com.oblera.domain.messaging.repositories.model.api.MessageApiResult
import com.oblera.domain.messaging.utils.getDate
import io.reactivex.functions.Function

class MessagesListApiMapper(
        private val messageDAO: GetMessageDAO,
        private val timestampFromUUID: GetTimestampFromUUID,
        private val messageTypeApiMapper: MessageTypeApiMapper,
        private val attachmentApiMapper: AttachmentApiMapper
) : Function<MessageApiResult, List<MessageModel>> {

    /**
     * Always yields a one-element list, which lets the list overload flatten the results.
     */
    private fun internalMapper(messageApiResult: MessageApiResult, messageModel: MessageModel?): List<MessageModel> =
            arrayListOf(
                    generateMessageModel(messageApiResult, messageApiResult.attachments, messageModel)
            )

    override fun apply(messageApiResult: MessageApiResult): List<MessageModel> =
            internalMapper(messageApiResult, null)

    fun apply(messageApiResult: MessageApiResult, messageModel: MessageModel?): List<MessageModel> =
            internalMapper(messageApiResult, messageModel)

    @JvmOverloads
    fun apply(messageApiResultList: List<MessageApiResult>, messageModel: MessageModel? = null): List<MessageModel> {
        // For example, a list of three results ignores messageModel and yields three looked-up or
        // new models, while a list of one updates the supplied model.
        return messageApiResultList.flatMapTo(mutableListOf()) {
            // The model is reused only when a single item is mapped, otherwise each item is looked up.
            apply(it, if (messageApiResultList.size == 1) messageModel else null)
        }
    }

    internal fun generateMessageModel(messageApiResult: MessageApiResult,
                                      attachments: List<AttachmentApiResult>?,
                                      messageModel: MessageModel?
    ): MessageModel {

        val serverId = messageApiResult.id
        val sendDate = getDate(messageApiResult.date)
        val directionIn = messageApiResult.isDirectionIn
        val isPartnerRead = messageApiResult.isPartnerRead
        val isRead = messageApiResult.isRead
        val text = messageApiResult.text ?: ""
        val typeAttributes = messageApiResult.typeAttributes
        val clientId = messageApiResult.clientId

        // A supplied model skips the database lookup entirely. Otherwise an empty Optional from
        // the DAO falls through to a fresh MessageModel below.
        val optionalMessageModel =
                if (messageModel != null) Optional.of(messageModel)
                else messageDAO.executeAtomic(serverId, clientId)


        return optionalMessageModel.orElse(MessageModel()).apply {
            messageServerId = serverId
            if (serverId.isNotEmpty()) {
                timestampFromMessageServerId = timestampFromUUID.execute(serverId)
            }
            sendDate?.let { this.sendDate = it }
            this.isDirectionIn = directionIn
            // Unlike MessageApiMapper, a null text here overwrites the stored text with an empty
            // string.
            this.text = text
            type = messageTypeApiMapper.execute(attachments, messageApiResult)
            this.typeAttributes = typeAttributes
            // If the found model already has attachments, AttachmentApiMapper returns them
            // unchanged, so API attachments do not replace them.
            attachments?.let { this.attachments = attachmentApiMapper.apply(this, attachments) }
            // Missing read flags default to true, so a message without read information is treated
            // as read or complete.
            updateStatusReadOrComplete(if (directionIn) isRead ?: true else isPartnerRead ?: true)
        }
    }
}
