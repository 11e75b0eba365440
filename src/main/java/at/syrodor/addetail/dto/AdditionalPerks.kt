/*
 * Parcels two optional yes/no flags, keeping null apart from false. For each flag, writeToParcel
 * writes a presence int and then the value, and PerksCreator reads them back in the same order
 * through CREATOR.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class AdditionalPerks(
    val guarantee: Boolean?,
    val warranty: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each field has three encodings: null writes 0, true writes 1 then 1, and false writes 1
        // then 0.
        if (guarantee != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (guarantee) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (warranty != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (warranty) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class PerksCreator : Parcelable.Creator<AdditionalPerks> {
        override fun createFromParcel(parcel: Parcel): AdditionalPerks {
            val guarantee: Boolean?
            if (parcel.readInt() != 0) {
                // Any non-zero value reads as true, which matches the 1 written for true.
                guarantee = parcel.readInt() != 0
            } else {
                guarantee = null
            }
            val warranty: Boolean?
            if (parcel.readInt() != 0) {
                warranty = parcel.readInt() != 0
            } else {
                warranty = null
            }
            return AdditionalPerks(
                guarantee,
                warranty
            )
        }

        override fun newArray(size: Int): Array<AdditionalPerks?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalPerks> =
            PerksCreator()
    }
}
