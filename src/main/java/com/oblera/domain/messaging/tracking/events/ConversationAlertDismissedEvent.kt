/*
 * Holds the data of a conversation alert dismissed tracking event and carries it between Android
 * components as a Parcelable. The Builder collects values one setter at a time, and build() copies
 * them into an immutable event. writeToParcel and Creator.createFromParcel must agree on field
 * order and encoding, because a Parcel is read back strictly in sequence. CREATOR exposes the
 * Creator where Android's Parcelable machinery expects it.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * data class of the conversation alert dismissed event. Created using [Builder].
 *
 *
 * properties from [MessagingBaseEvent].
 *
 * @param messageId      [String]
 * @param itemType       [String]
 * @param itemId         [String]
 * @param partnerId      [String]
 * @param conversationId [String]
 * @param from           [Int] defaults to -1.
 * @param status         [Int] defaults to -1.
 * @param alertId        [String]
 * @param alertType      [String]
 * @param alertTitle     [String]
 * @param extraTrackingData [ExtraTrackingData]
 * @param isNewConversation [Boolean]
 * @param subject        [String]
 */
data class ConversationAlertDismissedEvent(override val messageId: String? = null, override val itemType: String? = null, override val itemId: String? = null, override val partnerId: String? = null, override val conversationId: String? = null, override val from: Int = -1, override val status: Int = -1, val alertId: String? = null, val alertType: String? = null, val alertTitle: String? = null, val extraTrackingData: ExtraTrackingData? = null, val isNewConversation: Boolean? = null, val subject: String? = null) : MessagingBaseEvent, Parcelable {


    /**
     * Mutable collector whose setters store a value and return the same instance so calls can be
     * chained; unset fields keep the defaults declared below.
     */
    class Builder : MessagingBaseEventBuilder {


        var messageId: String? = null
        var itemType: String? = null
        var itemId: String? = null
        var partnerId: String? = null
        var conversationId: String? = null
        /**
         * The -1 defaults for from and status match the constructor defaults, so a builder that
         * never sets them yields the same event as the no-argument constructor.
         */
        var from = -1
        var status = -1
        var alertId: String? = null
        var alertType: String? = null
        var alertTitle: String? = null
        var extraTrackingData: ExtraTrackingData? = null
        var isNewConversation: Boolean? = null
        var subject: String? = null


        fun alertId(alertId: String?): Builder {
            this.alertId = alertId
            return this
        }

        fun alertTitle(alertTitle: String?): Builder {
            this.alertTitle = alertTitle
            return this
        }

        fun alertType(alertType: String?): Builder {
            this.alertType = alertType
            return this
        }


        fun messageId(messageId: String?): Builder {
            this.messageId = messageId
            return this
        }


        fun status(status: Int): Builder {
            this.status = status
            return this
        }

        /**
         * Arguments are positional and follow the constructor's order exactly, so adding or
         * reordering a property means updating this call too. Values are read when build() runs,
         * so later setter calls do not change an event already built.
         */
        override fun build(): ConversationAlertDismissedEvent {
            return ConversationAlertDismissedEvent(messageId, itemType, itemId, partnerId, conversationId, from, status, alertId, alertType, alertTitle, extraTrackingData, isNewConversation, subject)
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

        override fun isNewConversation(isNewConversation: Boolean?): Builder {
            this.isNewConversation = isNewConversation
            return this
        }

    }

    /**
     * Returning 0 tells Parcelable that no file descriptors or other special objects are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every write here must be mirrored by a read, in the same position, in
     * Creator.createFromParcel, or all later fields are misread.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageId)
        dest.writeString(itemType)
        dest.writeString(itemId)
        dest.writeString(partnerId)
        dest.writeString(conversationId)
        dest.writeInt(from)
        dest.writeInt(status)
        dest.writeString(alertId)
        dest.writeString(alertType)
        dest.writeString(alertTitle)
        // A nullable object is written as a presence flag followed by its payload. A null value
        // writes only 0, so the reader must check the flag before calling
        // ExtraTrackingData.CREATOR.
        if (extraTrackingData != null) {
            dest.writeInt(1)
            extraTrackingData.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // A nullable Boolean takes one or two ints: null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        if (isNewConversation != null) {
            dest.writeInt(1)
            dest.writeInt(if (isNewConversation) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(subject)
    }

    class Creator : Parcelable.Creator<ConversationAlertDismissedEvent> {
        override fun createFromParcel(source: Parcel): ConversationAlertDismissedEvent {
            // Reads follow the write order. In each conditional, the flag int is consumed first,
            // and the payload is read only when that flag is non-zero.
            return ConversationAlertDismissedEvent(messageId = source.readString(), itemType = source.readString(), itemId = source.readString(), partnerId = source.readString(), conversationId = source.readString(), from = source.readInt(), status = source.readInt(), alertId = source.readString(), alertType = source.readString(), alertTitle = source.readString(), extraTrackingData = if (source.readInt() != 0) ExtraTrackingData.CREATOR.createFromParcel(source) else null, isNewConversation = if (source.readInt() != 0) source.readInt() != 0 else null, subject = source.readString())
        }

        /**
         * The array is filled with nulls, as Parcelable.Creator expects from newArray.
         */
        override fun newArray(size: Int): Array<ConversationAlertDismissedEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationAlertDismissedEvent> = Creator()
    }


}
