/*
 * Flattens a template-shown tracking event into an Android Parcel and rebuilds it. It uses the
 * same base-field layout as the requested event, plus analyzedMessageId, templateId and
 * templateText as strings. The write order and read order must match field for field.
 * templatePosition is a nullable Int, which a single writeInt cannot represent, so it is encoded
 * as a marker int followed by the value only when present.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

data class MessageTemplateShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val analyzedMessageId: String? = null,
    val templateId: String? = null,
    val templateText: String? = null,
    val templatePosition: Int? = null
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
        parcel.writeString(templateId)
        parcel.writeString(templateText)
        // Example: position 3 writes 1 then 3, taking two ints, while null writes a single 0.
        templatePosition?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<MessageTemplateShownEvent> {
        override fun createFromParcel(parcel: Parcel): MessageTemplateShownEvent {
            // The final argument reads the marker first, and only a nonzero marker consumes the
            // next int. A null position therefore leaves no extra int behind.
            return MessageTemplateShownEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<MessageTemplateShownEvent?> {
            return arrayOfNulls(size)
        }
    }
}
