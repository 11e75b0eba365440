/*
 * Deletes a batch of conversations one at a time and returns how many of them succeeded. Two
 * batch-level tracking events go out first, and they share a newly generated trace id with every
 * repository delete call. After that, each id gets its own tracking event for success or failure.
 * An unsuccessful repository result is raised as a ServerException and then wrapped as
 * DeleteConversationException, while other errors pass through unchanged. Only cancellation is
 * thrown to the caller.
 */
package com.fenlelia.messaging.core.inbox.data.usecase

import com.fenlelia.messaging.core.common.data.exceptions.ServerException
import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.common.utils.mapErrorInstance
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.exceptions.DeleteConversationException
import com.fenlelia.messaging.core.inbox.data.InboxRepository
import java.util.UUID
import java.util.concurrent.CancellationException
import tracking.BulkDeleteTrackingEvent
import tracking.TrackingEvent

internal class DeleteBulkConversationsUseCase(
    private val repository: InboxRepository,
    private val getUserIdUseCase: GetUserIdUseCase,
    private val tracker: TrackerManager,
) {
    /**
     * The result is a count from 0 to ids.size. An empty list sends only the two batch events and
     * returns 0.
     */
    suspend fun execute(ids: List<String>, isMassive: Boolean, inbox: Int): Int {
        val traceId = UUID.randomUUID().toString()
        tracker.trackEvent(
            TrackingEvent(
                inbox = inbox,
                eventType = 5,
            ),
        )
        tracker.trackEvent(
            BulkDeleteTrackingEvent(
                inbox = inbox,
                eventType = 6,
                traceId = traceId,
                ids = ids,
                size = ids.size,
                isMassive = isMassive,
            ),
        )

        // List.map runs eagerly and in order, so the deletes run one after another rather than
        // concurrently.
        return ids.map { conversationId ->
            (
                try {
                    repository.deleteConversation(
                        userId = getUserIdUseCase.getUserId(),
                        request = ConversationRequest(conversationId = conversationId),
                        traceId = traceId,
                    ).let { if (!it.isSuccess) throw ServerException() }
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    // Cancellation has to reach the calling coroutine
                    throw e
                } catch (e: Throwable) {
                    Result.failure<Unit>(e)
                }
            ).mapErrorInstance {
                if (it is ServerException) {
                    DeleteConversationException(it)
                } else {
                    it
                }
            }.also {
                if (it.isSuccess) {
                    tracker.trackEvent(
                        TrackingEvent(
                            inbox = inbox,
                            conversationId = conversationId,
                            eventType = 6,
                        ),
                    )
                }
                // Example: with three ids where only the second fails, the per-id events are type
                // 6, then 7, then 6, and the method returns 2.
                it.exceptionOrNull()?.let {
                    tracker.trackEvent(
                        TrackingEvent(
                            inbox = inbox,
                            conversationId = conversationId,
                            eventType = 7,
                        ),
                    )
                }
            }
        }.count { it.isSuccess == true }
    }
}
