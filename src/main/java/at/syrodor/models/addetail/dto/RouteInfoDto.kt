/*
 * Holds a route title and an optional location and moves them through a Parcel. writeToParcel
 * writes the title, then a 0 or 1 flag, then the location's own fields only when one is present;
 * createFromParcel reads the flag and calls LocationDto.CREATOR only when it is nonzero.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class RouteInfoDto(
        val title: String?,
        val location: LocationDto?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            this.writeString(title)
            // Without this flag, the reader could not tell a null location from the start of a
            // present one.
            if (location == null) {
                this.writeInt(0)
            } else {
                this.writeInt(1)
                location.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RouteInfoDto> {
        override fun createFromParcel(parcel: Parcel): RouteInfoDto = with(parcel) {
            RouteInfoDto(
                    readString(),
                    when {
                        readInt() != 0 -> LocationDto.CREATOR.createFromParcel(this)
                        else -> null
                    }
            )
        }

        override fun newArray(size: Int): Array<RouteInfoDto?> {
            return arrayOfNulls(size)
        }
    }
}
