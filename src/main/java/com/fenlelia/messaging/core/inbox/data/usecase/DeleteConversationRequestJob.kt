/*
 * Deletes one conversation request through the owner's conversation DAO; each instance is bound to
 * a single request.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.oblera.domain.messaging.repositories.source.ConversationRequest

internal class DeleteConversationRequestJob(
    private val owner: DeleteEmptyConversationsFromDatabase,
    private val conversationRequest: ConversationRequest,
) {

    suspend operator fun invoke() {
        owner.conversationDao.delete(conversationRequest)
    }
}
