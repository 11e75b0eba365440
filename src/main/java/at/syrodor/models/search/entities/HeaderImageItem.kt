/*
 * A search list row carrying one image URL, parceled as that single string.
 */
package at.syrodor.models.search.entities

import android.os.Parcel
import android.os.Parcelable

data class HeaderImageItem(val headerImageUrl: String) : SearchListItem() {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<HeaderImageItem> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headerImageUrl)
    }

    class Creator : Parcelable.Creator<HeaderImageItem> {
        /**
         * The !! makes restoring throw if the parcel stored null instead of a string.
         */
        override fun createFromParcel(parcel: Parcel) = HeaderImageItem(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<HeaderImageItem?>(size)
    }
}
