/*
 * Carries the tracking data for a messaging view being presented, as an immutable event that
 * implements MessagingBaseEvent. The nested Builder collects values through chained setter calls
 * on mutable fields, and build() copies them into a new event. Any field left unset keeps the same
 * default as the data class.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

data class ViewPresentedEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val extraTrackingData: ExtraTrackingData? = null,
        val isNewConversation: Boolean? = null,
        val subject: String? = null,
        val conversationListIds: List<String> = emptyList()
) : MessagingBaseEvent {

    /**
     * Mutable and reusable, since build() reads the current field values and leaves them
     * unchanged, so each call returns a new event.
     */
    class Builder : MessagingBaseEventBuilder {

        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        /**
         * Both from and status stay -1 unless set, which matches the event's own defaults.
         */
        var from: Int = -1
        var status: Int = -1
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null

        /**
         * messageId and conversationListIds are not passed, so every built event has a null
         * messageId and an empty conversationListIds.
         */
        override fun build(): ViewPresentedEvent {
            return ViewPresentedEvent(
                    itemType = itemType,
                    itemId = itemId,
                    partnerId = partnerId,
                    conversationId = conversationId,
                    from = from,
                    status = status,
                    extraTrackingData = extraTrackingData,
                    isNewConversation = isNewConversation,
                    subject = subject
            )
        }

        /**
         * Each setter stores its argument, null included, and returns this, so calls can be
         * chained before build().
         */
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

        override fun conversationId(conversationId: String?): Builder {
            this.conversationId = conversationId
            return this
        }

        override fun from(from: Int): Builder {
            this.from = from
            return this
        }

        /**
         * This has no override, so it can only be called through a reference typed as Builder, not
         * as MessagingBaseEventBuilder.
         */
        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = extraTrackingData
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
    }
}
