/*
 * Handles an unblock request for a partner. When the tracker reports a connection it unblocks by
 * the partner's server id; otherwise it sends LoginRequired through the action channel.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

private class InboxViewModelOnUnBlockClicked(
    private val viewModel: InboxViewModel,
    private val partner: PartnerModel,
) {
    suspend operator fun invoke() =
        if (viewModel.connectivityTracker.isConnected()) {
            viewModel.unblockUser(partner.userServerId)
        } else {
            viewModel.actionChannel.send(InboxAction.LoginRequired)
        }
}
