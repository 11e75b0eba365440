/*
 * A named, addressed map point that can be passed through a Parcel. writeToParcel writes the name,
 * then the address, then the LatLng, and CREATOR reads them back in exactly that order.
 */
package com.oblera.domain.messaging.ui.location.model

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

data class Location(
        val name: String,
        val address: String,
        val latLng: LatLng
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(address)
            // The LatLng goes after the two strings, and createFromParcel must read it in the same
            // position.
            latLng.writeToParcel(parcel, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location {
                // The !! throws if a parcel holds null where a name or address is expected.
                return Location(parcel.readString()!!, parcel.readString()!!, LatLng.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<Location?> {
                return arrayOfNulls(size)
            }

        }
    }
}
