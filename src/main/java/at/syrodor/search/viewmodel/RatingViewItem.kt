/*
 * Wraps one position id as a Parcelable item; the id is the only value written and read back.
 */
package at.syrodor.search.viewmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, two items with the same positionId are equal and have the same hash code.
 */
data class RatingViewItem(val positionId: Int) : Parcelable {

    /**
     * A null parcel writes nothing. Otherwise this single int is all the Parcel constructor reads.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.writeInt(positionId)
    }

    constructor(parcelIn: Parcel) : this(parcelIn.readInt())

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatingViewItem> = object : Parcelable.Creator<RatingViewItem> {
            override fun createFromParcel(source: Parcel): RatingViewItem {
                return RatingViewItem(source)
            }

            override fun newArray(size: Int): Array<RatingViewItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
