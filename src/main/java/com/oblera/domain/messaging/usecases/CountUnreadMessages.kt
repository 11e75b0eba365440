package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.CounterAgent
import com.oblera.domain.messaging.MessagingAgentConfiguration

/**
 * The unread messages counter that the inbox, the conversation and the counter presenters share
 * (the object locator keeps one for the process); clear() forgets the counted value when the
 * session ends.
 */
class CountUnreadMessages(
    private val counterAgent: CounterAgent,
    private val messagingAgentConfiguration: MessagingAgentConfiguration
) {
    fun clear() {
        counterAgent.closeSession()
    }
}
