/*
 * Defines a tracking event for closing a conversation, which can be built step by step and sent
 * through an Android Parcel. The nested Builder collects values through chained setters, and
 * build() copies them into an immutable event. writeToParcel and Creator.createFromParcel must
 * write and read the fields in the same order. The CREATOR field is what Android uses to rebuild
 * the event from a Parcel.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.ExtraTrackingData

/**
 * It is the event for closing a conversation
 */
data class CloseConversationEvent(override val messageId: String? = null,
                                  override val itemType: String? = null,
                                  override val itemId: String? = null,
                                  override val partnerId: String? = null,
                                  override val conversationId: String? = null,
                                  override val from: Int = -1,
                                  override val status: Int = -1,
                                  val extraTrackingData: ExtraTrackingData? = null,
                                  val isNewConversation: Boolean? = null,
                                  val subject: String? = null) : MessagingBaseEvent, Parcelable {
    /**
     * Builder fields start at the same defaults as the constructor: null for the nullable values
     * and -1 for from and status.
     */
    class Builder: MessagingBaseEventBuilder {
        var itemType : String? = null
        var itemId : String? = null
        var partnerId : String? = null
        var conversationId : String? = null
        var subject : String? = null
        var extraTrackingData : ExtraTrackingData? = null
        var status: Int = -1
        var from: Int = -1
        var isNewConversation: Boolean? = null

        fun status(status : Int) : Builder {
            this.status = status
            return this
        }

        /**
         * messageId has no builder field and is not passed here, so every built event keeps the
         * default null messageId.
         */
        override fun build(): CloseConversationEvent {
            return CloseConversationEvent(itemType = itemType,
                    itemId = itemId,
                    partnerId = partnerId,
                    conversationId = conversationId,
                    subject = subject,
                    extraTrackingData = extraTrackingData,
                    status = status,
                    from = from,
                    isNewConversation = isNewConversation)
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

        override fun itemType(itemType: String?): com.oblera.domain.messaging.tracking.events.CloseConversationEvent.Builder {
            this.itemType = itemType
            return this
        }

        override fun partnerId(partnerId: String?): com.oblera.domain.messaging.tracking.events.CloseConversationEvent.Builder {
            this.partnerId = partnerId
            return this
        }

        override fun subject(subject: String?): com.oblera.domain.messaging.tracking.events.CloseConversationEvent.Builder {
            this.subject = subject
            return this
        }

        override fun isNewConversation(isNewConversation: Boolean?): Builder {
            this.isNewConversation = isNewConversation
            return this
        }
    }

    /**
     * Returns 0, so the event declares no special parcel contents.
     */
    override fun describeContents() = 0

    /**
     * Writes the fields in a fixed order. createFromParcel reads them back by position, so
     * reordering, adding or removing a write here without the same change in Creator shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeInt(from)
        parcel.writeInt(status)

        // A nullable object goes in as a presence flag: 1 followed by its own parcel data, or 0
        // alone. apply returns its non-null receiver, so the elvis branch runs only when
        // extraTrackingData is null.
        extraTrackingData?.apply {
            parcel.writeInt(1)
            extraTrackingData?.writeToParcel(parcel, 0)
        } ?: parcel.writeInt(0)

        // A nullable Boolean takes one or two ints. null writes 0, true writes 1 then 1, and false
        // writes 1 then 0.
        isNewConversation?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)

        // subject is written last, so it must also be read last.
        parcel.writeString(subject)

    }

    /**
     * Kotlin evaluates named arguments in the order they are written at the call site. That order
     * matches writeToParcel: the strings, the two ints, then the two flagged values and subject.
     */
    class Creator : Parcelable.Creator<CloseConversationEvent> {
        override fun createFromParcel(source: Parcel) =
                CloseConversationEvent(
                        messageId = source.readString(),
                        itemType = source.readString(),
                        itemId = source.readString(),
                        partnerId = source.readString(),
                        conversationId = source.readString(),
                        from = source.readInt(),
                        status = source.readInt(),
                        extraTrackingData = if (source.readInt()!=0) ExtraTrackingData.CREATOR.createFromParcel(source) else null,
                        isNewConversation = if (source.readInt()!=0) source.readInt()!=0 else null,
                        subject = source.readString())


        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int) = arrayOfNulls<CloseConversationEvent>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CloseConversationEvent> = Creator()
    }
}
