/*
 * Carries the data for a request-template-list event and lets Android pass it through a Parcel.
 * The MessagingBaseEvent accessors expose its fields, with messageId answering the analysed
 * message id.
 */
package com.oblera.domain.messaging.tracking.events

import android.os.Parcel
import android.os.Parcelable

data class RequestMessageTemplateListEvent(
        val analyzedMessageId: String? = null,
        val itemType: String? = null,
        val itemId: String? = null,
        val partnerId: String? = null,
        val conversationId: String? = null,
        val extraTrackingData: String? = null,
        val from: Int = -1,
        val status: Int = -1) : MessagingBaseEvent, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them: six strings, then from and
     * status. Reordering either side shifts every later value.
     */
    private constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readInt(), p.readInt())

    override fun messageId(): String? {
        return analyzedMessageId
    }

    override fun itemType() = this.itemType

    override fun itemId() = this.itemId

    override fun from() = this.from

    override fun partnerId() = this.partnerId

    override fun conversationId() = this.conversationId

    override fun status() = this.status

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(analyzedMessageId)
        dest.writeString(itemType)
        dest.writeString(itemId)
        dest.writeString(partnerId)
        dest.writeString(conversationId)
        dest.writeString(extraTrackingData)
        dest.writeInt(from)
        dest.writeInt(status)
    }

    /**
     * Android looks up this CREATOR to rebuild the event through the private Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<RequestMessageTemplateListEvent> {
        override fun createFromParcel(parcel: Parcel): RequestMessageTemplateListEvent {
            return RequestMessageTemplateListEvent(parcel)
        }

        override fun newArray(size: Int): Array<RequestMessageTemplateListEvent?> {
            return arrayOfNulls(size)
        }
    }

}
