/*
 * Pairs a route title with an optional LocationDto and moves both through a Parcel. The title goes
 * first, followed by an int flag that tells the creator whether to call LocationDto.CREATOR for a
 * location.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.LocationDto

data class RouteInfo(
    val title: String?,
    val location: LocationDto?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        // Flag 1 means the LocationDto's own data follows. Flag 0 means nothing follows, and the
        // reader yields a null location.
        if (location != null) {
            parcel.writeInt(1)
            location.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    class RouteInfoCreator : Parcelable.Creator<RouteInfo> {
        override fun createFromParcel(parcel: Parcel): RouteInfo {
            return RouteInfo(
                parcel.readString(),
                if (parcel.readInt() != 0) LocationDto.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<RouteInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: RouteInfoCreator = RouteInfoCreator()
    }
}
