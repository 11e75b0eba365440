/*
 * Assembles menu-view tracking events: callers set fields on a mutable Builder, chaining its
 * setters, and build copies them into an immutable data class. Both constructors are internal,
 * limiting direct creation to this module. Fields left unset keep their defaults, null for the
 * references and -1 for from and status.
 */
package com.oblera.domain.messaging.tracking.events

import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * As a data class, equality, hashing and toString cover all ten constructor properties, so two
 * events built from identical values compare equal.
 */
data class OpenMenuViewEvent internal constructor(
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
     * Its mutable state belongs to one builder instance; build can be called repeatedly, and each
     * call returns a new event.
     */
    class Builder internal constructor() :
        MessagingBaseEventBuilder {
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        var subject: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var from = -1
        var status = -1
        /**
         * This setter is not marked override, so callers holding only the
         * MessagingBaseEventBuilder interface cannot set status and get -1.
         */
        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        /**
         * Copies the builder's fields as they stand at this call; later setter calls affect only
         * events built afterwards.
         */
        override fun build(): OpenMenuViewEvent {
            return OpenMenuViewEvent(
                itemType = itemType,
                itemId = itemId,
                partnerId = partnerId,
                conversationId = conversationId,
                subject = subject,
                isNewConversation = isNewConversation,
                from = from,
                extraTrackingData = extraTrackingData,
                status = status
            )
        }

        override fun conversationId(conversationId: String?): Builder {
            this.conversationId = conversationId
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
         * Like the other nullable setters, a null argument resets the field, and the last call
         * before build wins.
         */
        override fun isNewConversation(isNewConversation: Boolean?): Builder {
            this.isNewConversation = isNewConversation
            return this
        }

    }

}
