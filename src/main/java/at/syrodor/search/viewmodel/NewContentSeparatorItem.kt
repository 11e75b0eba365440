/*
 * Marks a separator in the list and holds no state. Parceling writes nothing, and reading returns
 * a fresh instance.
 */
package at.syrodor.search.viewmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * This is not a data class, so two separators are equal only when they are the same instance.
 */
class NewContentSeparatorItem() : Parcelable {

    /**
     * Reads nothing, matching the empty writeToParcel, so the parcel position stays where it was.
     */
    constructor(parcel: Parcel) : this()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewContentSeparatorItem> =
            object : Parcelable.Creator<NewContentSeparatorItem> {
                override fun createFromParcel(source: Parcel) = NewContentSeparatorItem(source)

                override fun newArray(size: Int) = arrayOfNulls<NewContentSeparatorItem>(size)
            }
    }
}
