/*
 * A search list row carrying one text string, parceled as that string alone.
 */
package at.syrodor.models.search.entities

import android.os.Parcel
import android.os.Parcelable

data class HeaderTextItem(val text: String) : SearchListItem() {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HeaderTextItem> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
    }

    class Creator : Parcelable.Creator<HeaderTextItem> {
        /**
         * Reads the single string back; a stored null makes !! throw.
         */
        override fun createFromParcel(parcel: Parcel) = HeaderTextItem(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<HeaderTextItem?>(size)
    }
}
