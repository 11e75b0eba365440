/*
 * Wraps the result of creating a conversation into a ConversationMessagesDTO. Messages are mapped
 * only when the first result is a CreateConversationApiResult carrying a message list; otherwise
 * the message list is empty. The DTO's third argument is always false and its page hash is always
 * null.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.api.CreateConversationApiResult
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.isNotNull
import kotlin.Pair
import io.reactivex.functions.BiFunction

internal class CreateConversationApiMapper(private val messagesApiMapper : MessagesListApiMapper)
    : BiFunction<List<ConversationResult>, Pair<MessageModel, ConversationRequest>, ConversationMessagesDTO> {

    override fun apply(conversationResultList : List<ConversationResult>, requestPair : Pair<MessageModel, ConversationRequest>)
            : ConversationMessagesDTO {
        // first() throws NoSuchElementException if the result list is empty.
        val conversationResult = conversationResultList.first()
        val messagesListDTO = if (isNotNull(conversationResult) && conversationResult is CreateConversationApiResult
                && isNotNull(conversationResult.conversationMessagesApiResultList)) {
            // The locally created MessageModel from the request is passed along. When the server
            // returns exactly one message, that model is updated in place instead of being looked
            // up.
            messagesApiMapper.apply(conversationResult.conversationMessagesApiResultList.messages.orEmpty(), requestPair.first)
        } else {
            emptyList()
        }

        return ConversationMessagesDTO(messagesListDTO, conversationResult, false, null)
    }
}
