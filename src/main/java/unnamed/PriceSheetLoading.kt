/*
 * Parcels the price-sheet loading state as a single int that the creator reads back and drops, so
 * every unparcelling returns this same singleton.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.myads.parcel.PriceSheetResult

/**
 * The price sheet download is running; the my-ads list shows its progress meanwhile.
 */
object PriceSheetLoading : PriceSheetResult() {
    @JvmField
    val CREATOR: Parcelable.Creator<PriceSheetLoading> = object : Parcelable.Creator<PriceSheetLoading> {
        override fun createFromParcel(source: Parcel): PriceSheetLoading {
            // Reads the int written by writeToParcel to keep the parcel position in step; its
            // value goes unchecked.
            source.readInt()
            return PriceSheetLoading
        }

        override fun newArray(size: Int) = arrayOfNulls<PriceSheetLoading>(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
