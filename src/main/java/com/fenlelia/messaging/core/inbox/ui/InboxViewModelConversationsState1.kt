/*
 * Reconciles the inbox selection state with a freshly loaded conversation list, then reports a
 * viewed event. Selected keys are pruned first, and selection mode is cleared if pruning emptied
 * the selection. The open-screen key is then reset if its conversation vanished. Finally,
 * viewPresentedState gates the tracking call.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.ConversationAndPartnerModel
import tracking.ConversationsViewedEvent

internal fun InboxViewModel.updateConversationsState(conversations: List<ConversationAndPartnerModel>) {
    with(selectedState) {
        val hasSelection = value.isNotEmpty()
        // Drop selected keys whose conversation is gone or has an integration context
        do {
            val keys = this.value
            val newKeys = keys.mapNotNull { key ->
                val conversationAndPartner =
                    findConversationAndPartner(conversations, key)
                if (conversationAndPartner?.conversationModel != null &&
                    conversationAndPartner.conversationModel.integrationContextList.isEmpty()
                ) {
                    key
                } else {
                    null
                }
            }
        } while (!compareAndSet(keys, newKeys))
        // Flags are reset only when a non-empty selection became empty here; a selection that was
        // already empty leaves them untouched.
        if (hasSelection && this.value.isEmpty()) {
            isSelectionState.value = false
            isAllSelectedState.value = false
        }
    }
    if (selectedScreenState.value != null) {
        val conversationAndPartner =
            findConversationAndPartner(conversations, selectedScreenState.value!!)
        if (conversationAndPartner == null) {
            selectedScreenState.value = null
        }
    }
    // Tracks the viewed conversations only once
    if (!viewPresentedState.value) {
        // Conversations without a server id are left out of the tracked list.
        val conversationIdList = conversations.mapNotNull { it.conversationModel.conversationServerId }
        trackerManager.track(
            ConversationsViewedEvent(null, null, null, null, 1, 6, null, null, null, conversationIdList, 927)
        )
        // Set after tracking, so later list updates skip the event.
        viewPresentedState.value = true
    }
}
