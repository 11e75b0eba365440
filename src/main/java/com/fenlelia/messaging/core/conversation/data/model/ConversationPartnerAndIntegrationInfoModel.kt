/*
 * Bundles a conversation with its partner and an optional integration info, which defaults to
 * null, into one item that list diffing can compare.
 */
package com.fenlelia.messaging.core.conversation.data.model

import com.oblera.domain.messaging.database.model.ConversationModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.fenlelia.messaging.core.integration.data.model.IntegrationInfo
import diff.DiffItem

/**
 * Aggregation of [ConversationModel] and [PartnerModel]
 *
 * Beware DiffItem customization: only the [conversationModel] is compared
 */
data class ConversationPartnerAndIntegrationInfoModel(
    val conversationModel: ConversationModel,
    val partnerModel: PartnerModel,
    val integrationInfo: IntegrationInfo? = null
) : DiffItem<ConversationPartnerAndIntegrationInfoModel> {
    /**
     * Two wrappers count as the same entry exactly when their conversations do, by
     * ConversationModel's own rule.
     */
    override fun areItemsTheSame(newItem: ConversationPartnerAndIntegrationInfoModel) =
        conversationModel.areItemsTheSame(newItem.conversationModel)

    /**
     * A partner or integration change alone still yields true here, so a diff will not refresh
     * that row.
     */
    override fun areContentsTheSame(newItem: ConversationPartnerAndIntegrationInfoModel) =
        conversationModel.areContentsTheSame(newItem.conversationModel)
}
