/*
 * Marks one message read through MessagingAgent. One overload checks its raw ids first, and the
 * other uses a ready ConversationRequest as given.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.MessagingAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Single

class MarkMessageAsRead(private val messageAgent: MessagingAgent) {

    fun execute(
        conversationId: String?,
        messageId: String?
    ): Single<Optional<Boolean>> {

        // A null or empty id, such as messageId "", yields Optional.emptySingle() and the agent is
        // never called.
        val result = if (conversationId.isNullOrEmpty() ||
            messageId.isNullOrEmpty()
        ) Optional.emptySingle() else messageAgent.markMessageAsRead(ConversationRequest(conversationId), messageId)

        return result
    }

    fun execute(
        request: ConversationRequest,
        messageServerId: String
    ): Single<Optional<Boolean>> {
        return messageAgent.markMessageAsRead(request, messageServerId)
    }

}
