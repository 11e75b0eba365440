/*
 * Defines a tracking event for unblocking a user. It holds the same identifiers as the other
 * messaging events plus conversation-start and subject data. A mutable Builder collects values
 * through chained setters before build creates the immutable event. Unlike
 * SystemMessageShownEvent, it is not Parcelable.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

data class UnblockUserEvent(override val messageId: String? = null,
                            override val itemType: String? = null,
                            override val itemId: String? = null,
                            override val partnerId: String? = null,
                            override val conversationId: String? = null,
                            override val from: Int = -1,
                            override val status: Int = -1,
                            val extraTrackingData: ExtraTrackingData? = null,
                            val isNewConversation: Boolean? = null,
                            val subject: String? = null) : MessagingBaseEvent {

    /**
     * Fields start at the same defaults as the data class, so any value left unset comes out as
     * null or -1.
     */
    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var from: Int = -1
        var status: Int = -1
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null

        /**
         * Each setter uses apply, which stores the value and returns this Builder so calls chain.
         */
        override fun itemType(itemType: String?) = apply { this.itemType = itemType }
        override fun itemId(itemId: String?) = apply { this.itemId = itemId }
        override fun partnerId(partnerId: String?) = apply { this.partnerId = partnerId }
        override fun conversationId(conversationId: String?) = apply { this.conversationId = conversationId }
        override fun from(from: Int) = apply { this.from = from }
        /**
         * Declared without override, so status can only be set when the caller holds the concrete
         * Builder type.
         */
        fun status(status: Int) = apply { this.status = status }
        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?) = apply { this.extraTrackingData = extraTrackingData }
        override fun isNewConversation(isNewConversation: Boolean?) = apply { this.isNewConversation = isNewConversation }
        override fun subject(subject: String?) = apply { this.subject = subject }
        /**
         * messageId is always passed as null because the Builder has no way to set it.
         */
        override fun build(): UnblockUserEvent = UnblockUserEvent(null, itemType, itemId, partnerId, conversationId, from, status, extraTrackingData, isNewConversation, subject)
    }
}
