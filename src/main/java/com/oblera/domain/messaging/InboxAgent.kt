/*
 * Gives access to the inbox conversation list. Network-backed calls go through the authenticated
 * agent, which supplies the session id. Database reads and the list-exists check go straight to
 * the repository without a session.
 */
package com.oblera.domain.messaging

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.base.session.AuthenticatedAgent
import com.oblera.domain.messaging.repositories.repository.InboxRepository

class InboxAgent(private val repository: InboxRepository, private val authenticatedAgent: AuthenticatedAgent) {

    fun checkCacheConversation(conversationId: String) =
        authenticatedAgent.executeSingleWithSession { repository.checkCacheConversation(it.id, conversationId) }

    fun checkCacheConversations() = authenticatedAgent.executeSingleWithSession { repository.checkCacheConversations(it.id) }

    /**
     * Returns the repository's database stream as is, so callers keep receiving its later
     * emissions.
     */
    fun getConversationListFromDatabase() =
        repository.conversationListFromDatabase

    /**
     * Takes only the first database emission as a Single. If the stream completes without
     * emitting, the result is an empty Optional.
     */
    fun getConversationListFromDatabaseSingle() =
        repository.conversationListFromDatabase.first(Optional.empty())

    fun getMoreConversationList() =
        authenticatedAgent.executeSingleWithSession { repository.getMoreConversationList(it.id) }

    fun getNewConversationList() =
        authenticatedAgent.executeSingleWithSession { repository.getNewConversationList(it.id) }

    fun hasConversationsList() = repository.hasConversationsList()

    fun initialiseConversationList() =
        authenticatedAgent.executeSingleWithSession { repository.initialiseConversationList(it.id) }
}
