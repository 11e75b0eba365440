/*
 * Describes an Rtm partner in-message as an immutable MessagingBaseEvent value with optional extra
 * tracking data, new-conversation flag and subject.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Same fields as ReplyBarActionClickedEvent except actionItem; all have defaults, and equality and
 * copy cover every field.
 */
data class RtmPartnerReceivedInMessageEvent(
    override val messageId: String? = null,

    override val itemType: String? = null,

    override val itemId: String? = null,

    override val partnerId: String? = null,

    override val conversationId: String? = null,

    override val from: Int = -1,

    override val status: Int = -1,

    val extraTrackingData: ExtraTrackingData? = null,

    val isNewConversation: Boolean? = null,

    val subject: String? = null) : MessagingBaseEvent
