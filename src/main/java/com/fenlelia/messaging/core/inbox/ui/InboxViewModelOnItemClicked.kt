/*
 * Forwards an item tap as an ItemClickedEvent with the partner's server id and item data,
 * unchecked.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.ItemData

internal suspend fun InboxViewModel.onItemClicked(partner: PartnerModel, itemData: ItemData) {
    actionChannel.send(InboxAction.ItemClickedEvent(partnerId = partner.userServerId, itemData = itemData))
}
