/*
 * Pairs a partner model with a conversation model as one value, with data-class equality over
 * both.
 */
package com.oblera.domain.messaging.utils

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel

data class PartnerConversationModelWrapper(
    val partner: PartnerModel,
    val conversation: ConversationModel
)
