/*
 * Turns one fetched page of conversation messages into a conversation DTO. It maps the raw
 * messages, extracts the page hash and wraps both with the conversation result supplied by the
 * caller.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.mapper

import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesApiResult
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationMessagesDTO
import com.fenlelia.messaging.core.conversation.data.datasource.dto.ConversationResult
import com.oblera.domain.messaging.action.SplitParameters

internal class ConversationMessagesApiMapper(
    private val messagesListApiMapper: MessagesListApiMapper,
    private val splitParameters: SplitParameters
) {

    suspend fun map(apiResult: ConversationMessagesApiResult, conversationResult: ConversationResult, page: Int): ConversationMessagesDTO {
        // A missing messages wrapper or list becomes an empty list, and null is passed as the
        // second argument, where the create mapper passes the sent message model instead.
        val messages = messagesListApiMapper.apply(apiResult.messages?.messages ?: emptyList(), null)
        // The page hash is read from the url-encoded previous-page parameters
        val pageHash = splitParameters.extractPageHash(apiResult.previousParams)
        // The third argument is false only when page equals 3; for example, page 2 gives true and
        // page 3 gives false.
        return ConversationMessagesDTO(messages, conversationResult, page != 3, pageHash)
    }
}
