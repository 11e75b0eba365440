package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * The event sent when a conversation is deleted.
 */
data class DeleteConversationEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    /**
     * Extra metadata of the event to be tracked.
     *
     * @see Builder.extraTrackingData
     */
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null

) : MessagingBaseEvent {

    /**
     * The [DeleteConversationEvent] builder.
     */
    class Builder : MessagingBaseEventBuilder {
        /**
         * The builder has no messageId setter, so build always passes null for messageId and the
         * built event never carries one.
         */
        var conversationId: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var itemId: String? = null
        var itemType: String? = null
        /**
         * Defaults of -1 match the event's own defaults, so an unset from or status builds the
         * same value as a directly constructed event.
         */
        var from: Int = -1
        var status: Int = -1
        var partnerId: String? = null
        var subject: String? = null

        /**
         * Every setter overwrites the previous value and returns this builder, so a later call in
         * a chain wins and passing null clears a field.
         */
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

        override fun isNewConversation(isNewConversation: Boolean?): Builder {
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
            // status is not an override, unlike the other setters, so it is only reachable through
            // this concrete Builder type and not through MessagingBaseEventBuilder.
            this.status = status
            return this
        }

        /**
         * Builds the event instance.
         *
         * @return the [DeleteConversationEvent] event.
         */
        override fun build(): DeleteConversationEvent = DeleteConversationEvent(
            null, itemType, itemId, partnerId, conversationId, from, status, extraTrackingData,
            isNewConversation, subject
        )
    }
}
