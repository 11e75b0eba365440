/*
 * Holds the data of a messaging tracking event that implements MessagingBaseEvent, as an immutable
 * data class paired with a mutable Builder. Callers set values on the Builder, through chained
 * methods that return the same Builder or through plain setters, then call build, which copies the
 * current values into a new InfoAreaSeenEvent. Both styles write the same private fields, so the
 * last write to a field wins. Any field left unset keeps the same default as the constructor.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Every parameter has a default, so the event can be created from named arguments alone; from and
 * status default to -1 and all other parameters to null.
 */
data class InfoAreaSeenEvent(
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

    /**
     * Each builder field starts at the same default as the matching constructor parameter, so
     * building with nothing set gives an event equal to InfoAreaSeenEvent().
     */
    class Builder : MessagingBaseEventBuilder {
        private var messageId: String? = null
        private var itemType: String? = null
        private var itemId: String? = null
        private var partnerId: String? = null
        private var conversationId: String? = null
        private var from: Int = -1
        private var status: Int = -1
        private var infoAreaTitle: String? = null
        private var infoAreaContent: String? = null
        private var infoAreaShowMoreText: String? = null
        private var extraTrackingData: ExtraTrackingData? = null
        private var isNewConversation: Boolean? = null
        private var subject: String? = null
        private var messageContent: String? = null

        /**
         * Unlike itemType and the other overrides, messageId, status and the three info area
         * methods are declared only on this Builder, so code that holds just a
         * MessagingBaseEventBuilder cannot set them.
         */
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

        fun infoAreaTitle(infoAreaTitle: String?): Builder {
            this.infoAreaTitle = infoAreaTitle
            return this
        }

        fun infoAreaContent(infoAreaContent: String?): Builder {
            this.infoAreaContent = infoAreaContent
            return this
        }

        fun infoAreaShowMoreText(infoAreaShowMoreText: String?): Builder {
            this.infoAreaShowMoreText = infoAreaShowMoreText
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

        /**
         * Arguments are passed by position, so they must stay in the constructor's parameter
         * order; because most are String?, moving a constructor parameter would still compile but
         * put values in the wrong fields. Each call returns a new event, and later changes to the
         * builder's fields do not alter events already built.
         */
        override fun build(): InfoAreaSeenEvent {
            return InfoAreaSeenEvent(
                messageId,
                itemType,
                itemId,
                partnerId,
                conversationId,
                from,
                status,
                infoAreaTitle,
                infoAreaContent,
                infoAreaShowMoreText ,
                extraTrackingData,
                isNewConversation,
                subject
            )
        }

        /**
         * These getters return the builder's current, not yet built values; the isNewConversation
         * value is read through isNewConversation() further down rather than a get-prefixed
         * method.
         */
        fun getMessageId() = messageId
        fun getItemType() = itemType
        fun getItemId() = itemId
        fun getPartnerId() = partnerId
        fun getConversationId() = conversationId
        fun getFrom() = from
        fun getStatus() = status
        fun getInfoAreaTitle() = infoAreaTitle
        fun getInfoAreaContent() = infoAreaContent
        fun getInfoAreaShowMoreText() = infoAreaShowMoreText
        fun getExtraTrackingData() = extraTrackingData
        fun getSubject() = subject
        fun getMessageContent() = messageContent

        /**
         * These setters return Unit and cannot be chained, but they assign the same fields as the
         * fluent methods above, so both styles can be mixed on one builder.
         */
        fun setMessageId(messageId: String?) {
            this.messageId = messageId
        }

        fun setItemType(itemType: String?) {
            this.itemType = itemType
        }

        fun setItemId(itemId: String?) {
            this.itemId = itemId
        }

        fun setPartnerId(partnerId: String?) {
            this.partnerId = partnerId
        }

        fun setConversationId(conversationId: String?) {
            this.conversationId = conversationId
        }

        fun setFrom(from: Int) {
            this.from = from
        }

        fun setStatus(status: Int) {
            this.status = status
        }

        fun setInfoAreaTitle(infoAreaTitle: String?) {
            this.infoAreaTitle = infoAreaTitle
        }

        fun setInfoAreaContent(infoAreaContent: String?) {
            this.infoAreaContent = infoAreaContent
        }

        fun setInfoAreaShowMoreText(infoAreaShowMoreText: String?) {
            this.infoAreaShowMoreText = infoAreaShowMoreText
        }

        fun setExtraTrackingData(extraTrackingData: ExtraTrackingData?) {
            this.extraTrackingData = extraTrackingData
        }

        /**
         * Writes the same field as the fluent isNewConversation(Boolean?) method; together with
         * isNewConversation() below it follows the is-prefixed getter and set-prefixed setter
         * naming used for Boolean properties.
         */
        fun setNewConversation(newConversation: Boolean?) {
            isNewConversation = newConversation
        }

        fun isNewConversation() = isNewConversation

        fun setSubject(subject: String?) {
            this.subject = subject
        }

        fun setMessageContent(messageContent: String?) {
            this.messageContent = messageContent
        }

    }

}
