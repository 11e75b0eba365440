/*
 * Describes a message template that can be diffed against another and passed through a Parcel.
 * writeToParcel and CREATOR use the same field order. Tracking data and position are each preceded
 * by a presence flag, so null survives the trip.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.ui.utils.Diff

data class MessageTemplate(
    val id: String,
    val text: String,
    val type: String,
    val trackingData: Map<String, String>?,
    val analyzedMessageId: String?,
    val position: Int?,
) : Diff<MessageTemplate>, Parcelable {

    companion object CREATOR : Parcelable.Creator<MessageTemplate> {
        override fun createFromParcel(parcel: Parcel): MessageTemplate {
            // The first three reads use !! because writeToParcel writes non-null id, text and
            // type. A null string in any of these slots throws NullPointerException.
            return MessageTemplate(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    val data = mutableMapOf<String?, String?>()
                    // Reads exactly size pairs. With size 0 the range 1..0 is empty, and an empty
                    // map results.
                    for (i in 1..size) {
                        data[parcel.readString()] = parcel.readString()
                    }
                    // Entries are read as written, without rejecting null keys or values
                    @Suppress("UNCHECKED_CAST")
                    (data as Map<String, String>)
                },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<MessageTemplate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Identity is the id alone, so a template whose text changed still counts as the same item.
     */
    override fun areItemsTheSame(newItem: MessageTemplate?): Boolean {
        if (newItem == null) return false
        return newItem.id == id
    }

    /**
     * Checks all six constructor fields, the same set data-class equals uses, so any difference
     * means the content changed.
     */
    override fun areContentsTheSame(newItem: MessageTemplate?): Boolean {
        if (newItem == null) return false
        return newItem.id == id &&
                newItem.text == text &&
                newItem.type == type &&
                newItem.trackingData == trackingData &&
                newItem.analyzedMessageId == analyzedMessageId &&
                newItem.position == position
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeString(type)
        trackingData.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach {
                    parcel.writeString(it.key)
                    parcel.writeString(it.value)
                }
            }
        }
        parcel.writeString(analyzedMessageId)
        // A position of 5 writes 1 then 5. Null writes only 0, which is read back as null.
        position.let {
            if (null != it) {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } else {
                parcel.writeInt(0)
            }
        }
    }
}
