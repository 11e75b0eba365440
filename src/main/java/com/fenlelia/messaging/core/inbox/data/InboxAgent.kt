/*
 * Resolves the current user id on each call and passes it to the matching InboxRepository
 * conversation-list load, returning that load's Boolean unchanged.
 */
package com.fenlelia.messaging.core.inbox.data

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase

class InboxAgent(
    private val repository: InboxRepository,
    private val getUserIdUseCase: GetUserIdUseCase
) {

    suspend fun initialiseConversationList(): Boolean {
        // Not cached: each of the three methods asks getUserIdUseCase again.
        val userId = getUserIdUseCase.getUserId()
        return repository.initialiseConversationList(userId)
    }

    suspend fun moreConversationList(): Boolean {
        val userId = getUserIdUseCase.getUserId()
        return repository.getMoreConversationList(userId)
    }

    suspend fun newConversationList(): Boolean {
        val userId = getUserIdUseCase.getUserId()
        return repository.getNewConversationList(userId)
    }
}
