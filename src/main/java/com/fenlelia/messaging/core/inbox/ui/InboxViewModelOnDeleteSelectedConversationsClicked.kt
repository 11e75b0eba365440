/*
 * Asks for confirmation with the current selection size when connected, otherwise asks for login.
 */
package com.fenlelia.messaging.core.inbox.ui

internal suspend fun InboxViewModel.onDeleteSelectedConversationsClicked() {
    if (connectivityTracker.isConnected()) {
        actionChannel.send(InboxAction.DeleteSelectedEvent(selectedState.value.size))
    } else {
        actionChannel.send(InboxAction.LoginRequired)
    }
}
