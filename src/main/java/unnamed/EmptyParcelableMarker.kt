/*
 * Singleton search-results event that writes a single int 1 when parcelled and reads back as the
 * same object.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.seller_profile.searchresults.SearchResultsEvent

object EmptyParcelableMarker : SearchResultsEvent() {

    @JvmField
    val CREATOR: Parcelable.Creator<EmptyParcelableMarker> = object : Parcelable.Creator<EmptyParcelableMarker> {
        override fun createFromParcel(parcel: Parcel): EmptyParcelableMarker {
            // Consumes the int that writeToParcel writes.
            parcel.readInt()
            // Returns the singleton rather than a new instance, so identity checks still hold
            // after a parcel round trip.
            return EmptyParcelableMarker
        }

        override fun newArray(size: Int): Array<EmptyParcelableMarker?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(1)
    }
}
