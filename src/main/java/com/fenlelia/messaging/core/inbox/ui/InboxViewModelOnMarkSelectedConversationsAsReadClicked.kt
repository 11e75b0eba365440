/*
 * Marks each selected conversation as read by its server id, then refetches conversations and
 * clears the selection.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel

internal suspend fun InboxViewModel.onMarkSelectedConversationsAsReadClicked(
    conversations: List<ConversationAndPartnerModel>,
) {
    // Ids with no match in conversations or no server id are skipped; a failed mark calls
    // handleError but the loop continues.
    selectedConversations.value.forEach { id ->
        findConversationAndPartner(conversations, id)
            ?.conversationModel
            ?.conversationServerId
            ?.let { conversationServerId ->
                markConversationAsRead(conversationServerId)
                    .onFailure { handleError(it) }
            }
    }

    // Runs even if every mark failed, so the refresh and the selection clear always happen.
    fetchConversations()
    clearSelection()
}
