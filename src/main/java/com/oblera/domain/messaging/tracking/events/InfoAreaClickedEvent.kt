/*
 * Models a click on a message's info area as an immutable tracking event, with a mutable builder
 * that gathers its fields. Callers chain any subset of setters, each returning the same builder,
 * then call build() to copy the current values into a new event. Fields that are never set stay
 * null, except from and status, which stay -1. build() reads the fields without clearing them, so
 * one builder can produce several events.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Adds the info area's title, content and show-more text to the shared messaging fields that
 * MessagingBaseEvent requires. As a data class, two events with equal field values compare equal.
 */
data class InfoAreaClickedEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val infoAreaTitle: String? = null,
        val infoAreaContent: String? = null,
        val infoAreaShowMoreText: String? = null,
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
        /**
         * Starts at -1, the same default the event uses, so an event built without calling from()
         * or status() carries -1 in both.
         */
        var from: Int = -1
        var status: Int = -1
        var infoAreaTitle: String? = null
        var infoAreaContent: String? = null
        var infoAreaShowMoreText: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var messageContent: String? = null
        var subject: String? = null
        var isNewConversation: Boolean? = null

        /**
         * The three info area setters, messageId() and status() are declared only on this builder,
         * while the other setters override MessagingBaseEventBuilder.
         */
        fun infoAreaContent(infoAreaContent: String?): Builder = apply { this.infoAreaContent = infoAreaContent }
        fun infoAreaShowMoreText(infoAreaShowMoreText: String?): Builder = apply { this.infoAreaShowMoreText = infoAreaShowMoreText }
        fun infoAreaTitle(infoAreaTitle: String?): Builder = apply { this.infoAreaTitle = infoAreaTitle }
        fun messageId(messageId: String?): Builder = apply { this.messageId = messageId }
        fun status(status: Int): Builder = apply { this.status = status }
        override fun conversationId(conversationId: String?): Builder = apply { this.conversationId = conversationId }
        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder = apply { this.extraTrackingData = extraTrackingData }
        override fun from(from: Int): Builder = apply { this.from = from }
        override fun itemId(itemId: String?): Builder = apply { this.itemId = itemId }
        override fun itemType(itemType: String?): Builder = apply { this.itemType = itemType }
        override fun partnerId(partnerId: String?): Builder = apply { this.partnerId = partnerId }
        override fun subject(subject: String?): Builder = apply { this.subject = subject }
        override fun isNewConversation(isNewConversation: Boolean?): Builder = apply { this.isNewConversation = isNewConversation }
        /**
         * Passes values by position, so their order must follow the constructor, where
         * isNewConversation comes before subject. Swapping two String arguments would still
         * compile but would put values in the wrong fields.
         */
        override fun build(): InfoAreaClickedEvent = InfoAreaClickedEvent(
                messageId,
                itemType,
                itemId,
                partnerId,
                conversationId,
                from,
                status,
                infoAreaTitle,
                infoAreaContent,
                infoAreaShowMoreText,
                extraTrackingData,
                isNewConversation,
                subject
        )
    }
}
