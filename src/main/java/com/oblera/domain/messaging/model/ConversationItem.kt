/*
 * Parcelable pair of item type and id. writeToParcel writes type then id, and Creator reads them
 * back in that same order, so changing the order on only one side would silently swap the two
 * fields.
 */
package com.oblera.domain.messaging.model

import android.os.Parcel
import android.os.Parcelable

data class ConversationItem(
    val type: String,
    val id: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConversationItem> {
        override fun createFromParcel(parcel: Parcel): ConversationItem {
            // The !! throws if the parcel holds a null string where type or id is expected.
            return ConversationItem(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ConversationItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationItem> = ConversationItem.Creator()
    }
}
