/*
 * Handles a reconnecting message by marking real-time handling as done on the presenter and
 * telling the presenter's view to show its reconnecting state.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.rtm.model.`in`.RtmReconnectingMessage

internal class ReconnectingEventHandler(
    private val presenter: ConversationPresenter,
) : suspend (RtmReconnectingMessage) -> Unit {
    override suspend fun invoke(message: RtmReconnectingMessage) {
        presenter.realTimeHandled = true
        presenter.view.showReconnecting()
    }
}
