/*
 * Builds the integration input items for a conversation. Every action from each integration
 * context comes first, in context order. After them comes one item for each provider whose name
 * matches the integrationName of no action in any context.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.conversation.ui.ConversationInputItem
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

internal fun buildIntegrationItems(
    integrationProviders: List<IntegrationProvider>,
    partner: PartnerModel?,
    conversation: ConversationModel?,
): List<ConversationInputItem> {
    // A missing or blocked partner yields no items, even when providers and contexts exist.
    if (partner == null || partner.isBlock) return emptyList()

    val conversationIntegrationContextList = conversation?.integrationContextList.orEmpty()
    val actions =
        conversationIntegrationContextList
            .flatMap { conversationIntegrationContext -> conversationIntegrationContext.integrationActionList }
            .map { ConversationInputItem(action = it) }
    // Example: providers A and B, with one context holding an action named A, give the action item
    // followed by an item for B only.
    val providers =
        integrationProviders
            .filter { integrationProvider ->
                conversationIntegrationContextList
                    .none { integrationContext ->
                        integrationContext.integrationActionList
                            .any { integrationAction -> integrationAction.integrationName == integrationProvider.name }
                    }
            }
            .map { ConversationInputItem(provider = it) }

    return actions + providers
}
