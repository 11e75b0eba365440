/*
 * Declares one message source contract in which every method has a default body. Queries return
 * Observable.empty, which completes without emitting, and the populate methods do nothing, so an
 * implementation overrides only what it supports.
 */
package com.oblera.domain.messaging.repositories.source.message

import com.oblera.domain.messaging.repositories.model.dto.ConversationMessagesDTO
import com.oblera.domain.messaging.repositories.source.message.request.GetMessageRequest
import com.oblera.domain.messaging.database.model.MessageModel
import io.reactivex.Observable

interface MessageDataSource {

    fun getMessages(request: GetMessageRequest): Observable<ConversationMessagesDTO> = Observable.empty<ConversationMessagesDTO>()

    fun populate(dto: ConversationMessagesDTO) {}

    fun populateMessage(message: MessageModel) {}

    fun replyMessage(userId: String, message: MessageModel, conversationId: String): Observable<MessageModel> =
            Observable.empty<MessageModel>()

    fun setMessageAsRead(userId: String,
                         conversationId: String,
                         messageId: String): Observable<Boolean> = Observable.empty<Boolean>()

    /**
     * value is nullable, and the default body ignores it, so any meaning of null is left to
     * implementers.
     */
    fun populateMessageAsRead(messageId: String, value: Boolean?) {}

    fun setConversationAsRead(userId: String,
                              conversationId: String): Observable<Boolean> = Observable.empty<Boolean>()
}
