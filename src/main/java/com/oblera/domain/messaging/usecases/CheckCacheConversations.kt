/*
 * Asks the inbox agent whether conversations are cached, either all of them or one by its id.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.InboxAgent
import io.reactivex.Single

class CheckCacheConversations(private val inboxAgent: InboxAgent) {

    fun execute(): Single<Boolean> =
            inboxAgent.checkCacheConversations()

    fun execute(conversationId: String): Single<Boolean> =
            inboxAgent.checkCacheConversation(conversationId)

}
