/*
 * Reports to the typing use case that composing has stopped (false) for this conversation.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

internal suspend fun ConversationPresenter.sendStopComposing() {
    sendIsTypingUseCase.sendIsTyping(conversationRequest, false)
}
