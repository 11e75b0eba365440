/*
 * A stateless singleton SearchResultsState that parcels as a single int. The creator reads that
 * int back and returns the same object, so identity comparisons still hold after unparcelling.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.seller_profile.searchresults.SearchResultsState

object UnitParcelable2 : SearchResultsState() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<UnitParcelable2> = object : Parcelable.Creator<UnitParcelable2> {
        override fun createFromParcel(parcel: Parcel): UnitParcelable2 {
            // Consumes the int that writeToParcel writes.
            parcel.readInt()
            return UnitParcelable2
        }

        override fun newArray(size: Int): Array<UnitParcelable2?> = arrayOfNulls(size)
    }
}
