/*
 * Holds the details of a sent message as a tracking event that can be passed through an Android
 * Parcel. writeToParcel writes every field in a fixed order, and createFromParcel reads them back
 * in that same order, so any field that is added, removed or moved must change in both places. The
 * nullable Booleans and the nested ExtraTrackingData are each written after an int flag: 0 alone
 * means null, and 1 is followed by the value. Unset strings default to null, and from and status
 * default to -1.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.ExtraTrackingData

data class SendMessageEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val messageContent: String? = null,
        val hasAttachments: Boolean? = null,
        val isNewConversation: Boolean? = null,
        val subject: String? = null,
        val extraTrackingData: ExtraTrackingData? = null,
        val clientMessageId: String? = null) : MessagingBaseEvent, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeInt(from)
        parcel.writeInt(status)
        parcel.writeString(messageContent)
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes a single 0, so
        // the reader may take the second int only when the flag is nonzero.
        if (hasAttachments != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (hasAttachments) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (isNewConversation != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isNewConversation) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(subject)
        // The nested object writes its own fields right after the flag, so its layout sits inline
        // between subject and clientMessageId.
        if (extraTrackingData != null) {
            parcel.writeInt(1)
            extraTrackingData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(clientMessageId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SendMessageEvent> {
        override fun createFromParcel(parcel: Parcel): SendMessageEvent {
            // The arguments are positional and must match the constructor order. Kotlin evaluates
            // them left to right, which makes these reads follow the write order exactly.
            return SendMessageEvent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(parcel),
                    parcel.readString())
        }

        /**
         * The array is filled with nulls for the Parcelable framework to populate.
         */
        override fun newArray(size: Int): Array<SendMessageEvent?> {
            return arrayOfNulls(size)
        }
    }
}
