/*
 * Records that a messaging highlight was shown, as an immutable event value. Callers fill a
 * Builder through chained setters, each returning the same builder, then call build() to copy the
 * collected values into a new event. The Builder also exposes every field as a public var, so
 * values can be assigned directly as well.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Fields left out take -1 for the Int ones and null for all others.
 */
data class HighlightShownEvent (
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val viewType: Int = -1,
        val extraTrackingData: ExtraTrackingData? = null,
        val isNewConversation: Boolean? = null,
        val subject: String? = null
) : MessagingBaseEvent {

    /**
     * Holds mutable state until build(), so one instance should not be shared across threads while
     * it is being filled.
     */
    class Builder : MessagingBaseEventBuilder {

        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var subject: String? = null
        var isNewConversation: Boolean? = null
        var from: Int = -1
        var extraTrackingData: ExtraTrackingData? = null

        var status: Int = -1
        var viewType: Int = -1

        /**
         * These two setters are not overrides, so they are only reachable through this Builder
         * type, not through MessagingBaseEventBuilder.
         */
        fun status(status: Int) = apply { this.status = status }

        fun viewType(viewType: Int) = apply { this.viewType = viewType }

        /**
         * Reads the properties at call time, so later setter calls do not change an event already
         * built.
         */
        override fun build() = HighlightShownEvent (
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                subject = subject,
                isNewConversation = isNewConversation,
                from = from,
                extraTrackingData = extraTrackingData,
                status = status,
                viewType = viewType
        )

        override fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData) = apply { this.extraTrackingData = extraTrackingData }

        override fun from(from: Int) = apply { this.from = from }

        override fun itemId(itemId: String?) = apply { this.itemId = itemId }

        override fun itemType(itemType: String?) = apply { this.itemType = itemType }

        /**
         * Unlike itemId, this takes a non-null String, so resetting partnerId to null means
         * assigning the var directly.
         */
        override fun partnerId(partnerId: String) = apply { this.partnerId = partnerId }

        /**
         * Also non-null, as is extraTrackingData above.
         */
        override fun subject(subject: String) = apply { this.subject = subject }

        override fun isNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }
    }
}
