/*
 * Decides how a block tap proceeds: a conversation with integration contexts asks for integration,
 * an offline device asks for login.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

internal suspend fun InboxViewModel.onBlockClicked(conversation: ConversationModel, partner: PartnerModel) {
    if (conversation.integrationContextList.isNotEmpty()) {
        actionChannel.send(InboxAction.IntegrationRequired)
    } else {
        if (!connectivityTracker.isConnected()) {
            actionChannel.send(InboxAction.LoginRequired)
        } else {
            // Only when connected; no event follows the block here.
            blockPartner(partner.userServerId)
        }
    }
}
