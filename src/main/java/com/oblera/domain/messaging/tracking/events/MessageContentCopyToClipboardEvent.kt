/*
 * Builds an immutable tracking event for copying message content to the clipboard, filled through
 * the mutable Builder and produced by build(). Each setter stores one value and returns the same
 * Builder, so calls chain in any order. Fields never set keep the constructor's defaults: null for
 * optional values and -1 for from and status.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Trigger: Message Content Copy to Clipboard
 */
data class MessageContentCopyToClipboardEvent(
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

    /**
     * The fields are public vars, so they can also be assigned directly; the setters write the
     * same fields.
     */
    class Builder : MessagingBaseEventBuilder {
        var messageId: String? = null
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        /**
         * -1 matches the constructor default, so an event built without from() or status() carries
         * -1 for both.
         */
        var from = -1
        var status = -1
        var messageContent: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null

        fun messageId(messageId: String?): Builder {
            this.messageId = messageId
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

        override fun conversationId(conversationId: String?): Builder {
            this.conversationId = conversationId
            return this
        }

        override fun from(from: Int): Builder {
            this.from = from
            return this
        }

        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        /**
         * Arguments are passed by position, so their order must match the constructor's
         * parameters; reordering constructor parameters of the same type would shift values
         * without a compile error. Each call makes a new event from the current field values, so
         * the Builder can be changed and built again.
         */
        override fun build() =
            MessageContentCopyToClipboardEvent(
                messageId,
                itemType,
                itemId,
                partnerId,
                conversationId,
                from,
                status,
                messageContent,
                extraTrackingData,
                isNewConversation,
                subject
            )

        override fun subject(subject: String?): Builder {
            this.subject = subject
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

        fun messageContent(messageContent: String?): Builder {
            this.messageContent = messageContent
            return this
        }
    }
}
