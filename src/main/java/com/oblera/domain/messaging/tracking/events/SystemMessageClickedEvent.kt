/*
 * Records a click on a link inside a system message as a tracking event that can be passed through
 * an Android Parcel. writeToParcel and createFromParcel must keep the same field order: the five
 * shared strings, then from and status, then the optional ExtraTrackingData, then the three link
 * strings. Only ExtraTrackingData is preceded by a presence flag. The strings need no flag because
 * the Parcel string calls handle null themselves.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.ExtraTrackingData

data class SystemMessageClickedEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1,
        val extraTrackingData: ExtraTrackingData? = null,
        val messageLinkSubtype: String? = null,
        val messageLinkLabel: String? = null,
        val messageLinkUrl: String? = null) : MessagingBaseEvent, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeInt(from)
        parcel.writeInt(status)
        // A flag of 1 is followed by the nested object's own fields, and a flag of 0 stands alone,
        // so the link strings always come next in the stream.
        if (extraTrackingData != null) {
            parcel.writeInt(1)
            extraTrackingData.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(messageLinkSubtype)
        parcel.writeString(messageLinkLabel)
        parcel.writeString(messageLinkUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SystemMessageClickedEvent> {
        override fun createFromParcel(parcel: Parcel): SystemMessageClickedEvent {
            // The positional arguments are read left to right, so this order must match
            // writeToParcel or later fields would receive the wrong values.
            return SystemMessageClickedEvent(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else ExtraTrackingData.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SystemMessageClickedEvent?> {
            return arrayOfNulls(size)
        }
    }
}
