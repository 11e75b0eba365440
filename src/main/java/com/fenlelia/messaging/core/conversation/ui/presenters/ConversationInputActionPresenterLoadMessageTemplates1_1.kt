/*
 * Decides which message templates to offer. There are none for a blocked partner or when
 * messageTemplatesEnabled is false; otherwise it gives the conversation's list, which is empty if
 * the conversation is null.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate

internal fun ConversationInputActionPresenter.messageTemplates(
    partner: PartnerModel?,
    conversation: ConversationModel?,
): List<MessageTemplate> {
    // A null partner passes this check, unlike in buildIntegrationItems.
    if (partner != null && partner.isBlock) return emptyList()
    if (!messageTemplatesEnabled) return emptyList()
    return conversation?.messageTemplateList.orEmpty()
}
