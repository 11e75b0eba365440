/*
 * Converts a create-conversation DTO into its API request, passing the embedded message through a
 * private helper that uses the injected MessageTypeMapper for type translation.
 */
package com.fenlelia.messaging.core.conversation.data.model

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationDTO
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper
import com.fenlelia.messaging.core.inbox.data.datasource.request.CreateConversationMessageApiRequest
import com.fenlelia.messaging.core.inbox.data.datasource.request.CreateConversationRequest

/**
 * Mapper from [CreateConversationDTO] to [CreateConversationRequest]
 */
internal class CreateConversationRequestMapper(private val messageTypeMapper: MessageTypeMapper) {

    /**
     * Item, partner and subject are copied unchanged; only the message goes through conversion,
     * with its type mapped by MessageTypeMapper.
     */
    fun apply(createConversationDTO: CreateConversationDTO) =
        CreateConversationRequest(
            itemId = createConversationDTO.itemId,
            itemType = createConversationDTO.itemType,
            partnerId = createConversationDTO.partnerId,
            subject = createConversationDTO.subject,
            message = generateMessage(createConversationDTO.message)
        )

    /**
     * Asserts clientId non-null with !!, so a message without a client id makes apply throw
     * NullPointerException instead of returning a request. Only the type is translated, from its
     * internal form to the server form; text, type attributes and attachments pass through
     * unchanged.
     */
    private fun generateMessage(message: MessageModel) = CreateConversationMessageApiRequest(
        type = messageTypeMapper.executeInternalToServer(message.type),
        clientMessageId = message.clientId!!,
        text = message.text,
        typeAttributes = message.typeAttributes,
        attachments = message.attachments
    )
}
