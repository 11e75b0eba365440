/*
 * Records a messaging tracking event as an immutable data class that implements
 * MessagingBaseEvent, together with a mutable Builder that gathers its values. Callers make a
 * Builder, call any of its setters in any order, and finish with build(), which copies the
 * Builder's current values into a new event. Each setter returns the same Builder, so the calls
 * can be chained. Any field that is never set stays null, or -1 for from and status.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

data class NavigateFromInboxToConversationEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val extraTrackingData: ExtraTrackingData? = null,
        val isNewConversation: Boolean? = null,
        val subject: String? = null
) : MessagingBaseEvent {

    /**
     * Each setter overwrites its field and returns this, so a field set twice keeps the last
     * value. Events already built are not changed by later setter calls, because build() copies
     * the field values into the event.
     */
    class Builder : MessagingBaseEventBuilder {

        var conversationId: String? = null
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var from = -1
        var isNewConversation: Boolean? = null
        var subject: String? = null
        var status = -1

        override fun conversationId(conversationId: String?): Builder {
            this.conversationId = conversationId
            return this
        }

        override fun itemType(itemType: String?): Builder {
            this.itemType = itemType
            return this
        }

        override fun itemId(itemId: String?): Builder {
            this.itemId = itemId
            return this
        }

        override fun partnerId(partnerId: String?): Builder {
            this.partnerId = partnerId
            return this
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        override fun from(from: Int): Builder {
            this.from = from
            return this
        }

        /**
         * This setter has no override, so code holding only a MessagingBaseEventBuilder reference
         * cannot call it and must use a Builder-typed reference.
         */
        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        override fun isNewConversation(isNewConversation: Boolean?): Builder {
            this.isNewConversation = isNewConversation
            return this
        }

        override fun subject(subject: String?): Builder {
            this.subject = subject
            return this
        }

        /**
         * Arguments are passed by name, so their order here need not match the order of the
         * constructor's parameters.
         */
        override fun build(): NavigateFromInboxToConversationEvent =
                NavigateFromInboxToConversationEvent(itemType = itemType,
                        conversationId = conversationId,
                        itemId = itemId,
                        partnerId = partnerId,
                        from = from,
                        status = status,
                        extraTrackingData = extraTrackingData,
                        isNewConversation = isNewConversation,
                        subject = subject
                )
    }
}
