package com.oblera.domain.messaging.ui.presenters

import android.view.View
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel

/**
 * The inbox presenter's side of its rows (MessagingUI hands it to each row's presenter): a row
 * opens its conversation, shows its menu for the conversation and its partner, starts the bulk
 * selection, and reports how many conversations the bulk selection holds.
 */
interface InboxItemPresenterBinder {

    fun onConversationClicked(conversation: ConversationModel)

    fun onMenuItemClick(view: View, conversation: ConversationModel, partner: PartnerModel)

    fun onActivateBulkSelectionClicked()

    fun onBulkSelectionChanged(selectedConversationsCount: Int)
}
