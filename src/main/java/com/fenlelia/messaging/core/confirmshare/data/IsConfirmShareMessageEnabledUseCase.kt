/*
 * Returns false when the feature flag is off or the user id cannot be obtained. Otherwise it
 * returns what the repository reports for a key built from the user id and request fields, the
 * same key OnConfirmShareMessageClosedUseCase writes.
 */
package com.fenlelia.messaging.core.confirmshare.data

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository2
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import java.util.concurrent.CancellationException

internal class IsConfirmShareMessageEnabledUseCase(
    private val getUserIdUseCase: GetUserIdUseCase,
    private val repository: ConversationRepository2,
    private val confirmShareEnabled: Boolean
) {
    suspend fun execute(request: ConversationRequest): Boolean {
        if (!confirmShareEnabled) {
            return false
        }
        val userId = try {
            getUserIdUseCase.getUserId()
        } catch (e: Throwable) {
            // Cancellation is rethrown so coroutine cancellation still propagates. Any other
            // failure counts as a missing user and yields false.
            if (e is CancellationException) {
                throw e
            }
            null
        } ?: return false
        val key =
            userId + "/" + request.itemType + request.itemId + "/" + request.partnerId
        return repository.isShareConfirmed(userId = userId, key = key)
    }
}
