/*
 * Holds an optional latitude and longitude and parcels each one as an int presence marker,
 * followed by the double only when it is present.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class LocationDto(
    val latitude: Double?,
    val longitude: Double?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The marker keeps null apart from 0.0: a null latitude writes just 0, while a latitude of
        // 0.0 writes 1 then 0.0.
        if (latitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(latitude)
        }
        if (longitude == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(longitude)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationDto> =
            object : Parcelable.Creator<LocationDto> {
                // Both fields read a marker and then a double; the two conditions are written in
                // opposite forms but mean the same.
                override fun createFromParcel(parcel: Parcel) = LocationDto(
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null
                )

                override fun newArray(size: Int): Array<LocationDto?> = arrayOfNulls(size)
            }
    }
}
