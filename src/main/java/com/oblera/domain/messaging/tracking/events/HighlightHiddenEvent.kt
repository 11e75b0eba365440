package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Event emitted when a highlight is hidden.
 */
data class HighlightHiddenEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    /**
     * The type of the view.
     */
    val viewType: Int = -1,
    /**
     * Extra metadata of the event to be tracked.
     *
     * @see ExtraTrackingData
     */
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent {


    /**
     * The [HighlightHiddenEvent] builder.
     */
    class Builder : MessagingBaseEventBuilder {
        /**
         * messageId has no field here, so build always passes null for it, whatever the chain set.
         */
        var conversationId: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var itemId: String? = null
        var itemType: String? = null
        /**
         * The -1 defaults for from, status and viewType mirror the constructor defaults, so an
         * unset value builds the same event as omitting it.
         */
        var from: Int = -1
        var status: Int = -1
        var partnerId: String? = null
        var subject: String? = null
        var viewType: Int = -1

        override fun conversationId(conversationId: String?): Builder {
            this.conversationId = conversationId
            return this
        }

        /**
         * Set the extra data for the event in the builder.
         *
         * @param extraTrackingData the extra data to be set
         * @return the same instance for chaining
         */
        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = extraTrackingData
            return this
        }

        override fun from(from: Int): Builder {
            this.from = from
            return this
        }

        override fun itemId(itemId: String?): Builder {
            this.itemId = itemId
            return this
        }

        override fun itemType(itemType: String?): Builder {
            this.itemType = itemType
            return this
        }

        override fun partnerId(partnerId: String?): Builder {
            this.partnerId = partnerId
            return this
        }

        override fun subject(subject: String?): Builder {
            this.subject = subject
            return this
        }

        /**
         * This return type names HighlightHiddenEvent.Builder explicitly, which is the same type
         * as the plain Builder used by the other setters.
         */
        override fun isNewConversation(isNewConversation: Boolean?): HighlightHiddenEvent.Builder {
            this.isNewConversation = isNewConversation
            return this
        }

        /**
         * Set the value of the status to be sent with the event.
         *
         * @param status the status
         * @return the same builder for chaining
         */
        fun status(status: Int): Builder {
            // status and viewType are not overrides, so callers holding only a
            // MessagingBaseEventBuilder cannot set them and get -1 unless the concrete Builder is
            // used.
            this.status = status
            return this
        }

        /**
         * Set the [viewType] to be sent with the event.
         *
         * @param viewType the view type
         * @return the same builder for chaining
         */
        fun viewType(viewType: Int): Builder {
            // Each setter replaces the stored value and returns this builder, so repeated calls
            // keep the last value and null resets nullable fields.
            this.viewType = viewType
            return this
        }

        /**
         * Builds the event instance.
         *
         * @return the [HighlightHiddenEvent] instance.
         */
        override fun build(): HighlightHiddenEvent = HighlightHiddenEvent(
            null, itemType, itemId, partnerId, conversationId, from, status,
            viewType, extraTrackingData, isNewConversation, subject
        )
    }
}
