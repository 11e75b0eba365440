/*
 * Delegates the initial load of inbox conversations to the inbox agent and returns its Boolean
 * result unchanged.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.InboxAgent
import io.reactivex.Single

class InitialiseConversationList(private val inboxAgent: InboxAgent) {

    fun execute(): Single<Boolean> = inboxAgent.initialiseConversationList()
}
