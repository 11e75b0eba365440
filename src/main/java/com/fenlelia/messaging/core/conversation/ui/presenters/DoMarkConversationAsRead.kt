/*
 * Marks the conversation as read and records whether the call succeeded in
 * conversationMarkedAsRead; a null conversationId throws before the use case runs.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

internal suspend fun ConversationPresenter.doMarkConversationAsRead() {
    val conversationId = conversationRequest.conversationId!!
    val result = markConversationAsRead.invoke(conversationId)
    conversationMarkedAsRead = result.isSuccess
}
