/*
 * Forwards the chosen message templates unchanged to the view's showMessageTemplates, including an
 * empty list.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate

private fun ConversationInputActionPresenter.onMessageTemplates(
    messageTemplates: List<MessageTemplate>,
) {
    view.showMessageTemplates(messageTemplates)
}
