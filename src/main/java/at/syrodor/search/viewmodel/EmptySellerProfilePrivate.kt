/*
 * Carries a single following flag as a Parcelable value. The flag is written and read with
 * ParcelHelper's boolean helpers, so both sides use the same encoding.
 */
package at.syrodor.search.viewmodel

import android.os.Parcel
import android.os.Parcelable
import common.android.parcel.ParcelHelper

data class EmptySellerProfilePrivate(val isFollowing: Boolean) : Parcelable {

    /**
     * Nothing is written when the parcel is null.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.run {
            ParcelHelper.writeBoolean(this, isFollowing)
        }
    }

    /**
     * Must stay paired with ParcelHelper.writeBoolean, because that helper defines how the flag is
     * stored.
     */
    constructor(parcelIn: Parcel) : this(ParcelHelper.readBoolean(parcelIn))

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EmptySellerProfilePrivate> = object : Parcelable.Creator<EmptySellerProfilePrivate> {
            override fun createFromParcel(source: Parcel): EmptySellerProfilePrivate {
                return EmptySellerProfilePrivate(source)
            }

            override fun newArray(size: Int): Array<EmptySellerProfilePrivate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
