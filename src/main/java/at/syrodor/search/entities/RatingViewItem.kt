/*
 * Holds a rating row's position id and stores it in a Parcel as one int, which
 * RatingViewItemCreator reads back unchanged.
 */
package at.syrodor.search.entities

import android.os.Parcel
import android.os.Parcelable

data class RatingViewItem(val positionId: Int) : SearchListItem() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(positionId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingViewItem> = RatingViewItemCreator()
    }

    class RatingViewItemCreator : Parcelable.Creator<RatingViewItem> {
        override fun createFromParcel(parcel: Parcel): RatingViewItem {
            // Must read exactly the one int that writeToParcel wrote, or any fields that follow in
            // a shared parcel would shift.
            return RatingViewItem(parcel.readInt())
        }

        override fun newArray(size: Int): Array<RatingViewItem?> {
            return arrayOfNulls(size)
        }
    }
}
