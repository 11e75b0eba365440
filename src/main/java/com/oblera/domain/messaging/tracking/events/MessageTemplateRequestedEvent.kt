/*
 * Flattens a messaging tracking event into an Android Parcel and rebuilds it from one.
 * writeToParcel writes the seven base-event fields and analyzedMessageId in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order. Adding or reordering a field
 * therefore means changing both sides together. The nullable extraTrackingData is preceded by an
 * int marker: 1 followed by its own parceled data, or 0 alone.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable
import com.oblera.domain.messaging.model.ExtraTrackingData

data class MessageTemplateRequestedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val analyzedMessageId: String? = null,
    val extraTrackingData: ExtraTrackingData? = null
) : MessagingBaseEvent, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(itemType)
        parcel.writeString(itemId)
        parcel.writeString(partnerId)
        parcel.writeString(conversationId)
        parcel.writeInt(from)
        parcel.writeInt(status)
        parcel.writeString(analyzedMessageId)
        // A null value writes only the 0 marker. The reader checks that marker before calling
        // ExtraTrackingData.CREATOR, so no nested bytes are read when the data is absent.
        extraTrackingData?.let {
            parcel.writeInt(1)
            it.writeToParcel(
                parcel,
                0
            )
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<MessageTemplateRequestedEvent> {
        override fun createFromParcel(parcel: Parcel): MessageTemplateRequestedEvent {
            return MessageTemplateRequestedEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) ExtraTrackingData.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<MessageTemplateRequestedEvent?> {
            return arrayOfNulls(size)
        }
    }
}
