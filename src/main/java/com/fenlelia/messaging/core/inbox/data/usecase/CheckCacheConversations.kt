/*
 * Asks the repository whether the current user's conversations for an inbox are cached, and
 * returns the answer or any non-cancellation error as a Result.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.inbox.data.InboxRepository
import java.util.concurrent.CancellationException

internal class CheckCacheConversations(
    private val repository: InboxRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) {
    suspend fun execute(inbox: String): Result<Boolean> = try {
        // A failure while looking up the user id also ends up as a failed Result.
        Result.success(repository.checkCacheConversation(getUserIdUseCase.getUserId(), inbox))
    } catch (e: CancellationException) {
        // Cancellation has to reach the calling coroutine
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
