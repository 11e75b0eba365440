/*
 * Acts as a callback that takes a ConversationRequest, saves it on the presenter, and then tracks
 * an integration start event built from that request and the optional action.
 */
package com.fenlelia.messaging.core.integration.ui

import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.fenlelia.messaging.core.integration.data.model.IntegrationAction
import events.IntegrationStartEvent

internal class IntegrationActionItemPresenterInitialize(
    private val presenter: IntegrationActionItemPresenter,
    private val integrationAction: IntegrationAction?,
) : Function1<ConversationRequest, Unit> {
    /**
     * Stores the received conversation request and tracks the integration action for it.
     */
    override fun invoke(itNew: ConversationRequest) {
        // Stored first because the event below reads its fields back from the presenter. A null
        // integrationAction leaves the event's name and text null, and the label is sent as text.
        presenter.conversationRequest = itNew
        presenter.tracker.track(
            IntegrationStartEvent(
                itemType = presenter.conversationRequest?.itemType,
                itemId = presenter.conversationRequest?.itemId,
                partnerId = presenter.conversationRequest?.partnerId,
                conversationId = presenter.conversationRequest?.conversationId,
                integrationName = integrationAction?.integrationName,
                text = integrationAction?.label
            )
        )
    }
}
