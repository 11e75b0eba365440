/*
 * Fetches the conversation header, tracks a header event on the first successful load only, then
 * shows the header and marks it loaded.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.common.data.tracking.events.ConversationHeaderEvent

internal suspend fun ConversationPresenter.loadConversationHeader() {
    // These values are evaluated but not passed to the header use case.
    conversationRequest.generateConversationItem()
    conversationRequest.conversationId
    conversationRequest.partnerId
    // A null header returns here, so nothing is shown and conversationHeaderLoaded stays false,
    // letting a later call still track the event.
    val conversationHeader = conversationUseCase.invoke() ?: return

    if (!conversationHeaderLoaded) {
        val event = ConversationHeaderEvent.Builder().apply {
            title = conversationHeader.title
            content = conversationHeader.content
            showMoreText = conversationHeader.showMoreText
            eventType = 6
        }
        trackEvent(event)
    }
    view.showConversationHeader(conversationHeader)
    // Set only after tracking, so later loads show the header again without sending a second
    // event.
    conversationHeaderLoaded = true
}
