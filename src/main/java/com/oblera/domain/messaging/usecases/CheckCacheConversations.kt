package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.InboxAgent
import m.c.z

class CheckCacheConversations(private val inboxAgent: InboxAgent) {

    /**
     * Checks the cache for all conversations; the overload below checks one conversation.
     */
    fun execute(): z<Boolean> =
            inboxAgent.checkCacheConversations()

    fun execute(conversationId: String): z<Boolean> =
            inboxAgent.checkCacheConversation(conversationId)

}
