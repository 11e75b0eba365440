/*
 * Handles the closing of the confirm-share message. It first sends a tracking event with the
 * request fields and the chosen action, then stores a status for the user. The event is sent even
 * when the user id later fails, in which case nothing is stored.
 */
package com.fenlelia.messaging.core.confirmshare.data

import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.tracking.events.ConfirmShareMessageClosedEvent
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.repository.ConversationRepository2
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import java.util.concurrent.CancellationException

internal class OnConfirmShareMessageClosedUseCase(
    private val trackerManager: TrackerManager,
    private val repository: ConversationRepository2,
    private val getUserIdUseCase: GetUserIdUseCase
) {
    suspend fun execute(request: ConversationRequest, action: ConfirmShareMessageClosedEvent.Action) {
        // 1. Track event
        trackerManager.trackEvent(
            ConfirmShareMessageClosedEvent(
                itemType = request.itemType,
                itemId = request.itemId,
                partnerId = request.partnerId,
                conversationId = request.conversationId,
                action = action
            )
        )

        // 2. Store the chosen confirmShare status for this user and conversation
        val userId = try {
            // Cancellation is rethrown. Any other failure ends the call quietly after tracking.
            getUserIdUseCase.getUserId()
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            null
        } ?: return
        // This must match the key format in IsConfirmShareMessageEnabledUseCase, or the stored
        // status will not be found when it is read back.
        val key =
            userId + "/" + request.itemType + request.itemId + "/" + request.partnerId
        // Only Accepted maps to the share status. Every other action stores the not-share status.
        val status = when (action) {
            ConfirmShareMessageClosedEvent.Action.Accepted -> "senza_paura_share"
            else -> "senza_paura_not_share"
        }
        repository.updateConfirmShare(status = status, key = key, userId = userId)
    }
}
