/*
 * Converts a conversation alert into an alert item by copying its id, type and title, then asks
 * the fragment's presenter to display it.
 */
package com.fenlelia.messaging.core.conversation.ui

import alerts.AlertItem
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlert

internal class ShowConversationAlertAction(
    private val conversationFragment: ConversationFragment,
    private val conversationAlert: ConversationAlert,
) : Function0<Unit> {
    override fun invoke() {
        val conversationPresenter = conversationFragment.conversationPresenter
        val alertItem = AlertItem(1)
        alertItem.position = -1
        alertItem.viewType = -1
        alertItem.id = conversationAlert.id
        alertItem.type = conversationAlert.type
        alertItem.title = conversationAlert.title
        // The item is passed on with position -1 and view type 6, which replaces the -1 set above.
        alertItem.viewType = 6
        conversationPresenter.displayAlert(alertItem)
    }
}
