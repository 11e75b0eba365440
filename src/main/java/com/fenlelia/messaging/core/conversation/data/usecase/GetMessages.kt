/*
 * Enriches a conversation request, has the agent initialise that conversation's messages, and
 * returns a twice-enriched request.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.MessagingAgent
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import java.util.concurrent.CancellationException

public class GetMessages(
    private val agent: MessagingAgent,
    private val updateRequest: UpdateConversationRequest,
) {
    public suspend fun execute(request: ConversationRequest): Result<ConversationRequest> =
        try {
            val updatedRequest = updateRequest.enrichRequest(request)
            agent.initialiseConversationMessages(updatedRequest)
            // Enrichment runs again on the already enriched request after loading, and the caller
            // receives this second result rather than updatedRequest.
            Result.success(updateRequest.enrichRequest(updatedRequest))
        } catch (e: Throwable) {
            // Cancellation must reach the caller instead of becoming a failed result
            if (e is CancellationException) throw e
            Result.failure(e)
        }
}
