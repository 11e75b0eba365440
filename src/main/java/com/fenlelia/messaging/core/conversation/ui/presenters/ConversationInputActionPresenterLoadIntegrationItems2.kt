/*
 * Forwards a computed list of integration items unchanged to the view's showIntegrationItems.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.conversation.ui.ConversationInputItem

private fun ConversationInputActionPresenter.onIntegrationItems(
    items: List<ConversationInputItem>,
) {
    view.showIntegrationItems(items)
}
