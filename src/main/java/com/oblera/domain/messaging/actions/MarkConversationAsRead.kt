/*
 * Passes a conversation id to MessagingAgent to mark it read and returns the agent's Observable
 * unchanged.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.MessagingAgent
import io.reactivex.Observable

class MarkConversationAsRead(private val messageAgent: MessagingAgent) {

    fun execute(conversationId: String): Observable<Boolean> {
        return messageAgent.markConversationAsRead(conversationId)
    }
}
