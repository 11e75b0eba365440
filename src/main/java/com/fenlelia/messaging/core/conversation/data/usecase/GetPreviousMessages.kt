/*
 * Calls the repository's getPreviousMessages while holding a Mutex shared with whoever injected
 * it, after resolving a conversation id from the request or the DAO, and returns the outcome as a
 * Result instead of throwing.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.ConversationRepository
import com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation.ConversationDao
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

open class GetPreviousMessages(
    private val conversationDao: ConversationDao,
    private val mutex: Mutex,
    private val conversationRepository: ConversationRepository,
) {
    /**
     * The lock covers both the DAO read and the repository call.
     */
    open suspend fun execute(selectedMessageId: Long, conversationRequest: ConversationRequest): Result<Boolean> =
        mutex.withLock {
            // The request's id is used when present; otherwise the DAO flow's first emission
            // supplies the server id, and if that is also null the call returns success(false)
            // without reaching the repository.
            val conversationId = conversationRequest.conversationId
                ?: conversationDao.observeConversation(conversationRequest)
                    .first()?.conversationServerId
                ?: return@withLock Result.success(false)
            // Only failures of the repository call are wrapped; cancellation is propagated.
            try {
                Result.success(conversationRepository.getPreviousMessages(conversationId, selectedMessageId))
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e
                }
                Result.failure(e)
            }
        }
}
