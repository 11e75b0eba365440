/*
 * Fetches the current user id and then runs the repository's cached-conversation check for that
 * user. Errors other than cancellation are wrapped in Result.failure.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.inbox.data.InboxRepository
import java.util.concurrent.CancellationException

class SyncDeletedConversationsUseCase(
    private val inboxRepository: InboxRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) {
    suspend fun execute(): Result<Unit> = try {
        // The id must be fetched first because the check needs it; if fetching it throws, the
        // check never runs.
        val userId = getUserIdUseCase.getUserId()
        inboxRepository.checkCacheConversations(userId)
        Result.success(Unit)
    } catch (e: Throwable) {
        // Rethrown so that cancellation stops the caller rather than being reported as a failure.
        if (e is CancellationException) throw e
        Result.failure(e)
    }
}
