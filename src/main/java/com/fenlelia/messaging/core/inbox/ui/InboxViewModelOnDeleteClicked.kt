/*
 * Routes a delete tap in order: integration prompt, then confirmation event if connected, else
 * login prompt.
 */
package com.fenlelia.messaging.core.inbox.ui

internal suspend fun InboxViewModel.onDeleteClicked(key: ConversationKey) {
    // Returns silently when the key matches no item or its conversation model is null.
    val pair = findConversationAndPartner(itemsState.value, key) ?: return
    val conversation = pair.conversationModel ?: return
    if (conversation.integrationContextList.isNotEmpty()) {
        actionChannel.send(InboxAction.IntegrationDeleteRequired)
    } else {
        if (connectivityTracker.isConnected()) {
            actionChannel.send(InboxAction.DeleteConversationEvent(conversationKey = key))
        } else {
            actionChannel.send(InboxAction.LoginRequired)
        }
    }
}
