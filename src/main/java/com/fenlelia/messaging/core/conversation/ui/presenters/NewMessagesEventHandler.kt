/*
 * Reacts to an incoming real-time message by flagging the presenter, and reloads messages only
 * when the message belongs to the conversation the presenter currently shows.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.rtm.model.`in`.RtmNewInMessage

internal class NewMessagesEventHandler(
    private val presenter: ConversationPresenter
) : suspend (RtmNewInMessage) -> Unit {

    override suspend fun invoke(message: RtmNewInMessage) {
        // The flag is set for every message, including ones from other conversations.
        presenter.newMessagesEventTriggered = true

        presenter.conversationRequest.run {
            // A request without a conversation id never triggers a reload.
            if (hasConversationId && message.conversationId == conversationId) {
                presenter.requestConversationMessages()
            }
        }
    }
}
