/*
 * Marks all unread conversations as read when connected, then refetches on success or calls
 * handleError; offline sends LoginRequired instead.
 */
package com.fenlelia.messaging.core.inbox.ui

internal suspend fun InboxViewModel.onMarkAllConversationsAsReadClicked() {
    if (!connectivityTracker.isConnected()) {
        actionChannel.send(InboxAction.LoginRequired)
    } else {
        markUnreadConversationsAsRead().fold(
            onSuccess = { fetchConversations() },
            onFailure = { handleError(it) },
        )
    }
}
