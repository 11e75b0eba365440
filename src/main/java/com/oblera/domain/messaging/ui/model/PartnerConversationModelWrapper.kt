/*
 * Holds a partner and a conversation together as one value, with data-class equality over both
 * fields.
 */
package com.oblera.domain.messaging.ui.model

import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.database.model.PartnerModel

data class PartnerConversationModelWrapper (
    val partner: PartnerModel,
    val conversation: ConversationModel
)
