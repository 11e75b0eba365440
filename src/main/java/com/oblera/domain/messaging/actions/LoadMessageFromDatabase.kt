/*
 * Thin action that returns the locally stored messages for a conversation by passing the request
 * straight to MessagingAgent, with no filtering or mapping.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Maybe

class LoadMessageFromDatabase(private val messagingAgent: MessagingAgent) {

    fun execute(request: ConversationRequest): Maybe<List<MessageModel>> {
        return messagingAgent.getMessagesFromDatabase(request)
    }
}
