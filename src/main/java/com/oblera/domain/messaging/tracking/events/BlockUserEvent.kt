/*
 * Holds one messaging tracking event's identifiers, flags and extra data, assembled through the
 * nested Builder. Callers chain setters, each returning the same builder through apply, or assign
 * its public vars, then call build() to copy the current values into a new immutable event. The
 * constructor is internal, so code outside this module goes through the Builder.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

data class BlockUserEvent internal constructor(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val analyzedMessageId: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent {

    /**
     * Fields start at null or -1 and may be set in any order or repeatedly; build() reads whatever
     * was set last.
     */
    class Builder : MessagingBaseEventBuilder {

        var conversationId: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var itemId: String? = null
        var itemType: String? = null
        var partnerId: String? = null
        var subject: String? = null

        var from: Int = -1
        var status: Int = -1

        /**
         * Not an override, so it is reachable only through a BlockUserEvent.Builder reference, not
         * through the base builder type.
         */
        fun status(status: Int) = apply {
            this.status = status
        }

        /**
         * messageId and analyzedMessageId have no builder field, so they stay null; for example
         * Builder().from(2).build() gives from = 2 and status = -1.
         */
        override fun build() =
            BlockUserEvent(
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                subject = subject,
                isNewConversation = isNewConversation,
                from = from,
                extraTrackingData = extraTrackingData,
                status = status
                )

        override fun conversationId(conversationId: String?) = apply {
            this.conversationId = conversationId
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply {
            this.extraTrackingData = extraTrackingData
        }

        override fun from(from: Int) = apply {
            this.from = from
        }

        override fun itemId(itemId: String?) = apply {
            this.itemId = itemId
        }

        override fun itemType(itemType: String?) = apply {
            this.itemType = itemType
        }

        override fun partnerId(partnerId: String?) = apply {
            this.partnerId = partnerId
        }

        override fun subject(subject: String?) = apply {
            this.subject = subject
        }

        override fun isNewConversation(isNewConversation: Boolean?) = apply {
            this.isNewConversation = isNewConversation
        }
    }
}
