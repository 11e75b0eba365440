package com.fenlelia.messaging.core.common.data.tracking.events

import tracking.TrackingEvent

data class ConfirmShareMessageClosedEvent(
    val itemType: String?,
    override val itemId: String?,
    val partnerId: String?,
    val conversationId: String?,
    val action: Action,
    val messageId: String? = null,
    override val from: Int = 0,
    override val status: Int = 6,
) : TrackingEvent {
    enum class Action {
        Dismissed,
        Cancelled,
        Accepted,
    }
}
