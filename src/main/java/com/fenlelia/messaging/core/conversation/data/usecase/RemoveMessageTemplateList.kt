/*
 * Removes a conversation's message template list through the DAO, but only when the constructor
 * flag allows it; when the flag is off, nothing is touched and the result is success(false).
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.UpdateConversationDAO
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import java.util.concurrent.CancellationException

class RemoveMessageTemplateList(
    private val conversationDao: UpdateConversationDAO,
    private val shouldRemove: Boolean
) {

    /**
     * Failures other than cancellation come back as a failed Result, while cancellation is
     * rethrown so the calling coroutine still stops.
     */
    suspend fun removeMessageTemplateList(request: ConversationRequest) = runCatching {
        if (!shouldRemove) return@runCatching false
        conversationDao.removeMessageTemplateList(request)
    }.onFailure { if (it is CancellationException) throw it }
}
