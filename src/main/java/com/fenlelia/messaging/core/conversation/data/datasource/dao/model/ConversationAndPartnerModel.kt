/*
 * Pairs a conversation with its partner for list diffing; both identity and content checks
 * delegate to the conversation model, so partner changes alone never count as a difference.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

import gn.DiffItem

data class ConversationAndPartnerModel(
    val conversationModel: ConversationModel,
    val partnerModel: PartnerModel
) : DiffItem<ConversationAndPartnerModel> {

    override fun areItemsTheSame(newItem: ConversationAndPartnerModel): Boolean =
        newItem.conversationModel.areItemsTheSame(conversationModel)

    override fun areContentsTheSame(newItem: ConversationAndPartnerModel): Boolean =
        newItem.conversationModel.areContentsTheSame(conversationModel)
}
