/*
 * Makes a type-and-id pair Parcelable so it can be written to and rebuilt from a Parcel.
 */
package com.fenlelia.messaging.core.conversation.data.model

import android.os.Parcel
import android.os.Parcelable

data class ConversationItem(
    val type: String,
    val id: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The write order, type then id, must match the read order in createFromParcel.
        out.writeString(type)
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationItem> = object : Parcelable.Creator<ConversationItem> {
            // Throws a null-pointer exception if either string read back is null.
            override fun createFromParcel(source: Parcel): ConversationItem = ConversationItem(
                source.readString()!!,
                source.readString()!!,
            )

            override fun newArray(size: Int): Array<ConversationItem?> = arrayOfNulls(size)
        }
    }
}
