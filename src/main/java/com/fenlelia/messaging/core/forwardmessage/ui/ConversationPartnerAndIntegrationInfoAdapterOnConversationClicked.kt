/*
 * Toggles a conversation's selection by id, adding it only while the selection is below
 * maxSelection.
 */
package com.fenlelia.messaging.core.forwardmessage.ui

import com.oblera.domain.messaging.database.model.ConversationModel

internal fun ConversationPartnerAndIntegrationInfoAdapter.onConversationClicked(item: ConversationModel) {
    val selectedConversationIds = selectedConversations.map { it.id }
    if (item.id in selectedConversationIds) {
        selectedConversations.remove(item)
        updateSelection(item)
    } else {
        // At the limit, clicks on unselected conversations are ignored and no selection update
        // happens.
        if (selectedConversations.size < maxSelection) {
            selectedConversations.add(item)
            updateSelection(item)
        }
    }
}
