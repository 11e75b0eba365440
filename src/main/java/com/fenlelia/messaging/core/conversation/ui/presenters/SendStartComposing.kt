/*
 * Reports to the typing use case that composing has started (true) for this conversation.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

internal suspend fun ConversationPresenter.sendStartComposing() {
    sendIsTypingUseCase.sendIsTyping(conversationRequest, true)
}
