/*
 * Maps the conversation toolbar menu to presenter actions: onCreateMenu inflates the menu
 * resource, and onItemClicked sends a tapped item, matched by its id, to the matching presenter
 * call.
 */
package com.oblera.domain.messaging.ui.actions

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.ui.R
import com.oblera.domain.messaging.ui.presenters.ConversationPresenter

open class DefaultConversationToolbarMenuProvider : ConversationToolbarMenuProvider {
    override fun onCreateMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.mc_conversation_menu, menu)
    }

    override fun onItemClicked(
        item: MenuItem,
        presenter: ConversationPresenter,
        request: ConversationRequest
    ): Boolean {
        // Returns true for the four known ids, which marks the click as handled; any other id
        // returns false, leaving it unhandled. The request argument is not read here.
        return when (item.itemId) {
            R.id.mc_conversation_block -> {
                presenter.blockUser()
                true
            }
            R.id.mc_conversation_unblock -> {
                presenter.unblockUser()
                true
            }
            R.id.mc_conversation_report -> {
                presenter.reportUser()
                true
            }
            R.id.mc_conversation_delete -> {
                presenter.checkIfShouldDeleteConversation()
                true
            }
            else -> false
        }
    }
}
