/*
 * Maps a CreateConversationDTO to a CreateConversationRequest as an RxJava Function. Item id, item
 * type, partner id and subject are copied as they are. The DTO's message is rebuilt by
 * generateMessage, which asks the injected MessageTypeMapper to turn the internal message type
 * into its server form.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.mapper.MessageTypeMapper
import com.oblera.domain.messaging.repositories.model.dto.CreateConversationDTO
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationMessageApiRequest
import com.oblera.domain.messaging.repositories.source.inbox.request.CreateConversationRequest

import io.reactivex.functions.Function

internal class CreateConversationRequestMapper constructor(private val messageTypeMapper: MessageTypeMapper) :
    Function<CreateConversationDTO, CreateConversationRequest> {

    override fun apply(createConversationDTO: CreateConversationDTO): CreateConversationRequest {
        return CreateConversationRequest(
            createConversationDTO.itemId,
            createConversationDTO.itemType,
            createConversationDTO.partnerId,
            createConversationDTO.subject,
            generateMessage(createConversationDTO.message)
        )
    }

    /**
     * Requires model.clientId to be non-null; a null value throws from !! and the whole mapping
     * fails.
     */
    private fun generateMessage(model: MessageModel): CreateConversationMessageApiRequest {
        return CreateConversationMessageApiRequest(
            messageTypeMapper.executeInternalToServer(model.type),
            model.clientId!!,
            model.text,
            model.typeAttributes,
            model.attachments
        )
    }
}
