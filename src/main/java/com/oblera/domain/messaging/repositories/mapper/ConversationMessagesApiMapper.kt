/*
 * Combines a fetched conversation page and its conversation results into one DTO. It maps the
 * page's messages through MessagesListApiMapper and pulls the page hash from the previous-page
 * parameters with SplitParameters. The status flag is derived from the status argument.
 */
package com.oblera.domain.messaging.repositories.mapper

import com.oblera.domain.messaging.action.SplitParameters
import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.model.api.ConversationResult
import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import kotlin.Pair
import io.reactivex.functions.BiFunction

internal class ConversationMessagesApiMapper(private val messagesApiMapper : MessagesListApiMapper,
                                              private val splitParameters: SplitParameters)
    : BiFunction<Pair<ConversationMessagesApiResult, List<ConversationResult>>, Int, ConversationMessagesDTO> {

    override fun apply(requestPair : Pair<ConversationMessagesApiResult, List<ConversationResult>>, status : Int) : ConversationMessagesDTO {
        // Only the first conversation result is used; Kotlin's first() throws
        // NoSuchElementException on an empty list.
        val conversationResult = requestPair.second.first()
        // No message model is passed here, so each message is matched to a stored model through
        // the DAO lookup in MessagesListApiMapper.
        val messagesListDTO = messagesApiMapper.apply(requestPair.first.messages.messages.orEmpty())
        val pageHashParam = splitParameters.extractPageHash(requestPair.first.previousParams)

        // The third argument is true for every status except 3.
        return ConversationMessagesDTO(messagesListDTO, conversationResult,
                status != 3, pageHashParam)
    }
}
