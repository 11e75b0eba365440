package com.oblera.domain.messaging.ui.workers

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * A stored message that the conversation screen hands to SendMessageWorker, with what the send is
 * tracked with: where it was sent from (-1 when unknown), the conversation's subject and the
 * caller's extra tracking data. The conversation's ids travel beside it in the work's input data.
 */
data class SendMessageRequestModel(
    val message: MessageModel,
    val from: Int = -1,
    val subject: String? = null,
    val extraTrackingData: ExtraTrackingData? = null
)
