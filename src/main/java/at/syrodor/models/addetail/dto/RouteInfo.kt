/*
 * Parcels a title together with an optional LocationDto. An int flag goes before the location so
 * the reading side knows whether nested location data follows.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class RouteInfo(
    val title: String?,
    val location: LocationDto?
) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(title)
		// Writes the flag before the nested fields. A null location writes only the title and 0.
		if (location != null) {
			out.writeInt(1)
			location.writeToParcel(out, flags)
		} else {
			out.writeInt(0)
		}
	}

	class Creator : Parcelable.Creator<RouteInfo> {
		override fun createFromParcel(parcel: Parcel): RouteInfo {
			return RouteInfo(
                parcel.readString(),
                if (parcel.readInt() == 0) null else LocationDto.CREATOR.createFromParcel(parcel)
            )
		}

		override fun newArray(size: Int): Array<RouteInfo?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<RouteInfo> = Creator()
	}
}
