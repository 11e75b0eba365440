/*
 * Holds two optional flags and parcels each one as a presence int followed by a 1 or 0 value, so
 * null, false and true all survive the round trip.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class AdditionalPerks(
    val guarantee: Boolean?,
    val warranty: Boolean?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Nullable booleans: presence flag followed by 1/0
        val guarantee = this.guarantee
        // null writes just 0, false writes 1 then 0, and true writes 1 then 1.
        if (guarantee == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (guarantee) 1 else 0)
        }
        val warranty = this.warranty
        if (warranty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (warranty) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdditionalPerks> {
        /**
         * Each argument reads the presence int and, only if it is nonzero, reads the value and
         * treats any nonzero int as true.
         */
        override fun createFromParcel(parcel: Parcel): AdditionalPerks = AdditionalPerks(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<AdditionalPerks?> {
            return arrayOfNulls(size)
        }
    }
}
