/*
 * Holds the details of a shown message template as a messaging tracking event and turns it into
 * and out of an Android Parcel. writeToParcel writes seven strings, then a flag with the optional
 * position, then from and status. The private constructor reads them back in exactly that order,
 * so the two must change together. CREATOR is what Android calls to rebuild instances.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

/**
 * Any value left out at construction gets a default: from and status become -1, and every other
 * property becomes null.
 */
data class ShowMessageTemplateEvent(
        val analyzedMessageId: String? = null,
        val itemType: String? = null,
        val itemId: String? = null,
        val partnerId: String? = null,
        val conversationId: String? = null,
        val templateId: String? = null,
        val templateText: String? = null,
        val templatePosition: Int? = null,
        val from: Int = -1,
        val status: Int = -1
) : MessagingBaseEvent, Parcelable {

    override fun messageId(): String? = analyzedMessageId
            /**
             * A nonzero flag means the next int is the position. For example, flag 1 then 3 gives
             * position 3, while flag 0 gives null and reads no further int for it.
             */
            private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analyzedMessageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeString(templateId)
        parcel.writeString(templateText)
        // A presence flag precedes the optional position
        if (templatePosition != null) {
            parcel.writeInt(1)
            parcel.writeInt(templatePosition)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(from)
        parcel.writeInt(status)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun itemType(): String? = itemType

    override fun itemId(): String? = itemId

    override fun partnerId(): String? = partnerId

    override fun conversationId(): String? = conversationId

    override fun from(): Int = from

    override fun status(): Int = status

    companion object CREATOR : Parcelable.Creator<ShowMessageTemplateEvent> {
        override fun createFromParcel(parcel: Parcel): ShowMessageTemplateEvent {
            return ShowMessageTemplateEvent(parcel)
        }

        /**
         * Parcelable.Creator needs this to build typed arrays whose slots are filled later.
         */
        override fun newArray(size: Int): Array<ShowMessageTemplateEvent?> {
            return arrayOfNulls(size)
        }
    }
}
