package com.oblera.domain.messaging.repositories.source.message.request

import com.oblera.domain.messaging.repositories.model.api.ConversationMessagesApiResult
import com.oblera.domain.messaging.repositories.source.message.MessageApiRest
import io.reactivex.Observable

/**
 * A request for a page of a conversation's messages: its kind ([type], which the messages mapper
 * reads), the conversation it is for, and the API call that fetches it.
 */
interface GetMessageRequest {
    val type: Int

    val conversationId: String

    fun execute(apiRest: MessageApiRest): Observable<ConversationMessagesApiResult>
}
