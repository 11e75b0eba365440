/*
 * Marks one conversation as read by id when connected, refetching on success and calling
 * handleError on failure; offline sends LoginRequired.
 */
package com.fenlelia.messaging.core.inbox.ui

internal suspend fun InboxViewModel.onMarkAsReadClicked(conversationId: String) {
    if (!connectivityTracker.isConnected()) {
        actionChannel.send(InboxAction.LoginRequired)
    } else {
        markConversationAsRead(conversationId).fold(
            onSuccess = { fetchConversations() },
            onFailure = { handleError(it) },
        )
    }
}
