/*
 * Holds one opening-time span as two nullable strings. They are written as timeFrom and then
 * timeTo, and createFromParcel reads them back in that order, so changing the order on only one
 * side swaps the two values.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class AdDetailOpeningHoursForDay(
    val timeFrom: String?,
    val timeTo: String?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(timeFrom)
        out.writeString(timeTo)
    }

    companion object CREATOR : Parcelable.Creator<AdDetailOpeningHoursForDay> {
        override fun createFromParcel(parcel: Parcel) = AdDetailOpeningHoursForDay(
            timeFrom = parcel.readString(),
            timeTo = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AdDetailOpeningHoursForDay>(size)
    }
}
