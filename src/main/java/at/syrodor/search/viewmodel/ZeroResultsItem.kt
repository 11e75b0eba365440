/*
 * Describes the no-results state: whether a filter was set, an optional message and an icon
 * resource id. These are parceled in that order.
 */
package at.syrodor.search.viewmodel

import android.os.Parcel
import android.os.Parcelable
import common.android.parcel.ParcelHelper

/**
 * When only filterSet is given, message is null and iconId takes its fixed default.
 */
data class ZeroResultsItem(val filterSet: Boolean,
                           val message: String? = null,
                           val iconId: Int = 2131755070) : Parcelable {

    /**
     * The flag, message and icon id are written by separate null-safe calls, in the same order the
     * constructor reads them. A null parcel skips all three.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.run {
            ParcelHelper.writeBoolean(this, filterSet)
        }
        parcel?.writeString(message)
        parcel?.writeInt(iconId)
    }

    /**
     * The flag is read with the ParcelHelper call that matches how it was written. readString may
     * return null, which fits the nullable message.
     */
    constructor(parcelIn: Parcel) : this(
            ParcelHelper.readBoolean(parcelIn),
            parcelIn.readString(),
            parcelIn.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ZeroResultsItem> = object : Parcelable.Creator<ZeroResultsItem> {
            override fun createFromParcel(source: Parcel): ZeroResultsItem {
                return ZeroResultsItem(source)
            }

            override fun newArray(size: Int): Array<ZeroResultsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
