/*
 * Blocks the partner, then emits a BlockPartnerEvent for that id.
 */
package com.fenlelia.messaging.core.inbox.ui

internal suspend fun InboxViewModel.onBlockAfterReport(partnerId: String) {
    blockPartner(partnerId)

    actionChannel.send(InboxAction.BlockPartnerEvent(partnerId))
}
