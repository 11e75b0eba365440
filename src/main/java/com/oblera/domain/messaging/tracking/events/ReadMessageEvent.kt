/*
 * Models a tracking event for reading a message as an immutable data class, filled through a
 * mutable builder whose chained setters each store one value and return the builder itself. Unlike
 * the profile-open event, this builder can also set messageId and the message text, and it has no
 * source field. build() copies every stored value into a fresh ReadMessageEvent, so later setter
 * calls on the same builder do not change events already built.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * messageContent, extraTrackingData, isNewConversation and subject sit beside the overridden
 * MessagingBaseEvent members and default to null; from and status default to -1.
 */
data class ReadMessageEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,

    val messageContent: String? = null,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null
) : MessagingBaseEvent {

    class Builder : MessagingBaseEventBuilder {
        var messageId: String? = null
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var messageContent: String? = null

        /**
         * -1 stays in the built event whenever from(...) or status(...) is never called.
         */
        var from: Int = -1
        var status: Int = -1

        var extraTrackingData: ExtraTrackingData? = null
        var subject: String? = null
        var isNewConversation: Boolean? = null

        override fun itemType(itemType: String?): Builder {
            this.itemType =
                itemType
            return this
        }

        override fun itemId(itemId: String?): Builder {
            this.itemId = itemId
            return this
        }

        /**
         * messageId, messageContent and status have no override, so they can only be called on a
         * ReadMessageEvent.Builder reference.
         */
        fun messageId(messageId: String?): Builder {
            this.messageId =
                messageId
            return this
        }

        override fun conversationId(conversationId: String?): Builder {
            this.conversationId =
                conversationId
            return this
        }

        override fun partnerId(partnerId: String?): Builder {
            this.partnerId =
                partnerId
            return this
        }

        fun messageContent(messageContent: String?): Builder {
            this.messageContent =
                messageContent
            return this
        }

        override fun from(from: Int): Builder {
            this.from =
                from
            return this
        }

        fun status(status: Int): Builder {
            this.status =
                status
            return this
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData = extraTrackingData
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
         * Named arguments bind each builder field to its matching constructor parameter, so
         * reordering either list leaves the mapping intact.
         */
        override fun build(): ReadMessageEvent = ReadMessageEvent(
            messageId = messageId,
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            messageContent = messageContent,
            from = from,
            status = status,
            extraTrackingData = extraTrackingData,
            subject = subject,
            isNewConversation = isNewConversation
        )
    }
}
