/*
 * Pairs a zip code with a location id and parcels them as a string then an Int, which CREATOR
 * reads back in that same order.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class GetLocationRequestData(
    val zipCode: String,
    val locationIdToSelectOnSuccess: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetLocationRequestData> = object : Parcelable.Creator<GetLocationRequestData> {
            // The !! throws if the parcel holds a null string; writeToParcel never writes one,
            // because zipCode is non-null.
            override fun createFromParcel(parcel: Parcel) = GetLocationRequestData(parcel.readString()!!, parcel.readInt())

            override fun newArray(size: Int) = arrayOfNulls<GetLocationRequestData>(size)
        }
    }

    override fun describeContents() = 0

    override fun toString(): String =
        "AzaGetLocationRequestData(zipCode=$zipCode, locationIdToSelectOnSuccess=$locationIdToSelectOnSuccess)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(zipCode)
        out.writeInt(locationIdToSelectOnSuccess)
    }
}
