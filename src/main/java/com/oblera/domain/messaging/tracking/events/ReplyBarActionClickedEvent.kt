/*
 * Carries the values of a reply bar action click as an immutable MessagingBaseEvent, adding the
 * action item, extra tracking data, new-conversation flag and subject.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Every parameter has a default, so callers pass only what they know; omitted Ints stay -1 and
 * omitted references stay null.
 */
data class ReplyBarActionClickedEvent(

    override val messageId: String? = null,

    override val itemType: String? = null,

    override val itemId: String? = null,

    override val partnerId: String? = null,

    override val conversationId: String? = null,

    override val from: Int = -1,

    override val status: Int = -1,

    val actionItem: Int = -1,

    val extraTrackingData: ExtraTrackingData? = null,

    val isNewConversation: Boolean? = null,

    val subject: String? = null) : MessagingBaseEvent
