/*
 * Bundles the inputs for creating a conversation into one internal value: item and partner
 * identifiers and the first message are required, while partner, user and subject may be null.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dto

import com.fenlelia.messaging.core.common.data.database.model.UserModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel

internal data class CreateConversationDTO(
    val itemType: String,
    val itemId: String,
    val partnerId: String,
    val message: MessageModel,
    val partner: PartnerModel?,
    val user: UserModel?,
    val subject: String?,
)
