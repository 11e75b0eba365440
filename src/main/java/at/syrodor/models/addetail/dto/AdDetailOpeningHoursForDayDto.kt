/*
 * Parcels a single time span as two nullable strings, from first and then to.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class AdDetailOpeningHoursForDayDto(
        val timeFrom: String?,
        val timeTo: String?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timeFrom)
        dest.writeString(timeTo)
    }
    companion object CREATOR :
            Creator<AdDetailOpeningHoursForDayDto> {
        /**
         * The strings are read in the order writeToParcel wrote them, timeFrom first, and swapping
         * either side would silently exchange the two values.
         */
        override fun createFromParcel(parcel: Parcel) =
                AdDetailOpeningHoursForDayDto(
                        parcel.readString(),
                        parcel.readString()
                )

        override fun newArray(size: Int) =
                arrayOfNulls<AdDetailOpeningHoursForDayDto>(size)
    }
}
