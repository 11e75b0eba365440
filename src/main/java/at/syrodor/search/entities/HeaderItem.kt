/*
 * Wraps a single header image URL and round-trips it through a Parcel as one string.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable

data class HeaderItem(val headerImageUrl: String) : SearchListItem() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headerImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HeaderItem> = HeaderItemCreator()
    }

    class HeaderItemCreator : Parcelable.Creator<HeaderItem> {
        override fun createFromParcel(parcel: Parcel): HeaderItem {
            // The assertion throws if a null string sits here; writeToParcel only writes the
            // non-null headerImageUrl.
            return HeaderItem(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HeaderItem?> {
            return arrayOfNulls(size)
        }

    }
}
