/*
 * Builds the conversation DTO returned after a conversation is created. Only the first API result
 * is used. If it carries a message list, that list is mapped with the message model from the entry
 * pair. The DTO is always built with a false flag and no page hash.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.CreateConversationApiResult
import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest
import com.oblera.domain.messaging.utils.isNotNull

internal class CreateConversationApiMapper(private val messagesListApiMapper: MessagesListApiMapper) {

    suspend fun apply(conversationApiResults: List<ConversationResult>, conversationEntry: Pair<MessageModel, ConversationRequest>): ConversationMessagesDTO {
        // first() throws NoSuchElementException on an empty list, so callers must pass at least
        // one result; any later results are ignored.
        val conversationApiResult = conversationApiResults.first()

        val resultMessages = if (conversationApiResult is CreateConversationApiResult) {
            // Messages are mapped only for a create result that carries its message list; any
            // other result type or a missing list yields an empty list.
            if (isNotNull(conversationApiResult.conversationMessagesApiResultList)) {
                messagesListApiMapper.apply(
                    conversationApiResult.conversationMessagesApiResultList.messages ?: emptyList(),
                    conversationEntry.first
                )
            } else {
                emptyList()
            }
        } else {
            emptyList()
        }
        // The first result itself is stored as the conversation result, whatever its concrete
        // type.
        return ConversationMessagesDTO(resultMessages, conversationApiResult, false, null)
    }
}
