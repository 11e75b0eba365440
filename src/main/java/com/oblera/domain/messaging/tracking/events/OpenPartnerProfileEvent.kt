/*
 * Describes a tracking event for opening a conversation partner's profile, as an immutable data
 * class plus a mutable builder that collects values through chained setters and copies them into a
 * new instance on build(). Setters store what they get without checks, so nulls pass straight
 * through, and they may be called in any order or repeatedly, with the last call winning. The
 * builder has no setter for messageId, so every event it builds carries a null messageId; only the
 * constructor can set one.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * Every field has a default, so direct construction may name only the values it needs; from and
 * status fall back to -1 and source to 2.
 */
data class OpenPartnerProfileEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,

    override val from: Int = -1,
    override val status: Int = -1,

    val source: Int = 2,
    val extraTrackingData: ExtraTrackingData? = null,
    val isNewConversation: Boolean? = null,
    val subject: String? = null

) : MessagingBaseEvent {

    /**
     * Each setter returns this same builder so calls chain, e.g.
     * Builder().partnerId(p).from(1).build(); build() may be called again after further setters to
     * get another event.
     */
    class Builder : MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var subject: String? = null
        var isNewConversation: Boolean? = null

        var from: Int = -1
        var status: Int = -1
        var source: Int = 2

        override fun itemType(itemType: String?): Builder {
            this.itemType =
                itemType

            return this
        }

        override fun itemId(itemId: String?): Builder {
            this.itemId = itemId

            return this
        }

        override fun partnerId(partnerId: String?): Builder {
            this.partnerId =
                partnerId

            return this
        }

        override fun conversationId(conversationId: String?): Builder {
            this.conversationId =
                conversationId
            return this
        }

        override fun extraTrackingData(extraTrackingData: ExtraTrackingData?): Builder {
            this.extraTrackingData =
                extraTrackingData

            return this
        }

        override fun from(from: Int): Builder {
            this.from = from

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
         * status and source carry no override, so they are reachable only through this concrete
         * Builder type, not through a MessagingBaseEventBuilder reference.
         */
        fun status(status: Int): Builder {
            this.status = status

            return this
        }

        fun source(source: Int): Builder {
            this.source = source

            return this
        }

        override fun build(): OpenPartnerProfileEvent = OpenPartnerProfileEvent(
            itemType = itemType,
            itemId = itemId,
            partnerId = partnerId,
            conversationId = conversationId,
            status = status,
            from = from,
            source = source,
            extraTrackingData = extraTrackingData,
            isNewConversation = isNewConversation,
            subject = subject
        )
    }
}
