/*
 * Blocks or unblocks a target user for the current user, tracks events around the request, and
 * returns the outcome as a Result. The repository call uses the id from GetUserIdUseCase. Any
 * failure other than cancellation is captured and then remapped: login and integration errors pass
 * through unchanged, and everything else is wrapped in a block- or unblock-specific exception. One
 * step event is tracked before the request and another once the final Result is known.
 */
package com.fenlelia.messaging.core.block.data.usecase

import com.fenlelia.messaging.core.block.data.BlockRepository
import com.oblera.domain.messaging.exceptions.IntegrationOnGoingException
import com.oblera.domain.messaging.exceptions.LoginRequiredException
import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.utils.mapError
import com.fenlelia.messaging.core.conversation.data.model.exceptions.BlockUserException
import com.fenlelia.messaging.core.conversation.data.model.exceptions.UnblockUserException
import tracking.ConversationEvent
import tracking.MessagingBaseEventBuilder
import tracking.ProjectInfoListener
import java.util.concurrent.CancellationException

class BlockUserUseCase(
    private val repository: BlockRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val tracker: TrackerManager,
) {
    suspend fun execute(
        targetUserId: String?,
        block: Boolean,
        builder: (MessagingBaseEventBuilder) -> MessagingBaseEventBuilder,
    ): Result<Unit> {
        // A null target counts as success, with no request and no tracking.
        if (targetUserId == null) {
            return Result.success(Unit)
        }

        // Tracking steps: 5 before the request, 6 on success, 7 on failure.
        track(block, targetUserId, builder, 5)
        val result = try {
            repository.blockUser(getUserIdUseCase.getUserId(), targetUserId, block)
            Result.success(Unit)
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of
            // turning into a failed Result.
            if (throwable is CancellationException) {
                throw throwable
            }
            Result.failure(throwable)
        }
        return result.mapError { throwable ->
            if (throwable is LoginRequiredException || throwable is IntegrationOnGoingException) {
                throwable
            } else if (block) {
                BlockUserException(throwable)
            } else {
                UnblockUserException(throwable)
            }
        }.also { blockResult ->
            blockResult.onSuccess {
                // The Result is either a success or a failure, so exactly one of step 6 or step 7
                // is tracked, and only after the errors have been remapped.
                track(block, targetUserId, builder, 6)
            }
            blockResult.onFailure {
                track(block, targetUserId, builder, 7)
            }
        }
    }

    private fun track(
        block: Boolean,
        targetUserId: String?,
        builder: (MessagingBaseEventBuilder) -> MessagingBaseEventBuilder,
        step: Int,
    ) {
        // The block flag picks the event type, ConversationEvent for blocking and
        // ProjectInfoListener for unblocking. The caller's builder function receives the prefilled
        // builder and may add fields before build is called.
        if (block) {
            tracker.trackEvent(
                builder(
                    ConversationEvent.Builder().apply {
                        this.step = step
                        this.targetUserId = targetUserId
                    },
                ).build(),
            )
        } else {
            tracker.trackEvent(
                builder(
                    ProjectInfoListener.Builder().apply {
                        this.step = step
                        this.targetUserId = targetUserId
                    },
                ).build(),
            )
        }
    }
}
