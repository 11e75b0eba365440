/*
 * Runs the fetch use case and, on success, sends ConversationsInitialised only when the caller
 * asks for it. Failures go to handleError only while connected, so offline failures pass silently.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.oblera.domain.messaging.database.model.ConversationModel

internal suspend fun InboxViewModel.fetchConversationsAndNotify(
    new: Boolean,
    conversation: ConversationModel?,
    notifyConversationsInitialised: Boolean
) {
    fetchConversationsUseCase.execute(new, conversation).onSuccess {
        if (notifyConversationsInitialised) {
            actionChannel.send(InboxAction.ConversationsInitialised)
        }
    }.onFailure { error ->
        if (connectivityTracker.isConnected()) {
            handleError(error)
        }
    }
}
