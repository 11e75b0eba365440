/*
 * When connected, sends a ReportConversation action with the partner's user server id and the
 * conversation's item id and type.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

internal suspend fun InboxViewModel.onReportClicked(
    partner: PartnerModel,
    conversation: ConversationModel,
) {
    if (connectivityTracker.isConnected()) {
        actionChannel.send(
            InboxAction.ReportConversation(
                partnerServerId = partner.userServerId,
                conversationItemId = conversation.itemId,
                conversationItemType = conversation.itemType,
            ),
        )
    } else {
        // Offline, no report action is sent; only LoginRequired is emitted.
        actionChannel.send(InboxAction.LoginRequired)
    }
}
