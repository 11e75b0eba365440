/*
 * Enriches the presenter's current conversation request through its updateConversationRequest
 * helper, then hands the result to afterUpdateConversationRequestWithDatabase, so the callback
 * receives the enriched details rather than the original request.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import kotlinx.coroutines.CoroutineScope

internal class UpdateConversationRequestWithDatabaseAction(
    private val presenter: ConversationPresenter
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val updatedDetails = presenter.updateConversationRequest.enrichRequest(
            presenter.conversationRequest
        )
        presenter.afterUpdateConversationRequestWithDatabase(updatedDetails)
    }
}
