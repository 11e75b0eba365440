/*
 * Invokes isBlockedUseCase with the partner's user server id and ignores its result.
 */
package com.fenlelia.messaging.core.inbox.ui

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

internal suspend fun InboxViewModel.onMenuItemClicked(
    partner: PartnerModel,
) {
    isBlockedUseCase.invoke(partner.userServerId)
}
