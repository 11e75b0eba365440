/*
 * Describes the empty-results row, written to a parcel as a filterSet flag, an optional message
 * and an icon id, in that order.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.R

data class ZeroResultsItem(val filterSet: Boolean,
        val message: String? = null,
        val iconId: Int = R.drawable.search_emptylist_new) : SearchListItem() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // true is written as 1; any non-zero int reads back as true.
        parcel.writeInt(if (filterSet) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(iconId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZeroResultsItem> = ZeroResultsItemCreator()
    }

    class ZeroResultsItemCreator : Parcelable.Creator<ZeroResultsItem> {
        override fun createFromParcel(parcel: Parcel): ZeroResultsItem {
            // Kotlin evaluates arguments left to right, so the three reads follow the write order.
            return ZeroResultsItem(parcel.readInt() != 0, parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ZeroResultsItem?> {
            return arrayOfNulls(size)
        }
    }
}
