/*
 * Asks the repository whether the target is blocked for the current user and wraps the answer in a
 * Result. A null target yields false without a lookup. Any failure other than cancellation,
 * whether from fetching the user id or from the repository, becomes a failed Result.
 */
package com.fenlelia.messaging.core.block.data.usecase

import com.fenlelia.messaging.core.block.data.BlockRepository
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import java.util.concurrent.CancellationException

class IsBlockedUseCase(
    private val repository: BlockRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
) {
    suspend fun execute(targetUserId: String?): Result<Boolean> =
        try {
            if (targetUserId == null) {
                Result.success(false)
            } else {
                Result.success(repository.isUserBlocked(getUserIdUseCase.getUserId(), targetUserId))
            }
        } catch (throwable: Throwable) {
            if (throwable is CancellationException) {
                throw throwable
            }
            Result.failure(throwable)
        }
}
