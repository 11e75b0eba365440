/*
 * Represents a message template as an immutable value. It can be compared for list diffing and
 * passed through an Android Parcel. writeToParcel and CREATOR must stay mirror images, because the
 * parcel carries no field names, only sequential values.
 */
package com.oblera.domain.messaging.model

import android.os.Parcel
import android.os.Parcelable

import com.oblera.domain.messaging.ui.utils.Diff

data class MessageTemplate(val id: String,
                           val text: String,
                           val type: String,
                           val trackingData: Map<String, String>?,
                           val analyzedMessageId: String?,
                           val position: Int?) : Diff<MessageTemplate>, Parcelable {

    /**
     * Compares every field. A null otherItem yields false, because its null id never equals the
     * non-null id.
     */
    override fun areContentsTheSame(otherItem: MessageTemplate?): Boolean =
            otherItem?.id == id &&
                    otherItem?.text == text &&
                    otherItem?.type == type &&
                    otherItem?.trackingData == trackingData &&
                    otherItem?.analyzedMessageId == analyzedMessageId &&
                    otherItem?.position == position

    /**
     * Identity rests on id alone, so two templates with the same id but different text count as
     * the same item with changed contents.
     */
    override fun areItemsTheSame(otherItem: MessageTemplate?): Boolean = otherItem?.id == id

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(text)
        writeString(type)
        // A 1 or 0 flag comes before the map so the reader can tell null from empty. Then come the
        // size and each key followed by its value.
        if (trackingData != null) {
            writeInt(1)
            writeInt(trackingData.size)
            trackingData.entries.forEach {
                writeString(it.key)
                writeString(it.value)
            }
        } else writeInt(0)
        writeString(analyzedMessageId)
        // Uses the same flag scheme so that a null position survives the round trip.
        if (position != null) {
            writeInt(1)
            writeInt(position)
        } else writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageTemplate> = object : Parcelable.Creator<MessageTemplate> {
            // Reads fields in exactly the order writeToParcel wrote them. Reordering either side
            // shifts every later read.
            override fun createFromParcel(source: Parcel): MessageTemplate = MessageTemplate(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) {
                        val size = source.readInt()
                        (0 until size).map { source.readString() to source.readString() }.toMap()
                    } else null,
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null
            )

            override fun newArray(size: Int): Array<MessageTemplate?> = arrayOfNulls(size)
        }
    }
}
