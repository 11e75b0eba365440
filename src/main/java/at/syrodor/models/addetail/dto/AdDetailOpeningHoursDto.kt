/*
 * Flattens a nullable list of nullable group entries into a Parcel and rebuilds it, passing each
 * present entry to AdDetailOpeningHoursForGroupDto, which in turn nests day and time entries. A
 * list is stored as a presence int, a count, then a presence int before each item, so the write
 * and read orders must stay identical.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import unnamed.writeSizedIterator

data class AdDetailOpeningHoursDto(
        val openingHoursByGroup: List<AdDetailOpeningHoursForGroupDto?>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (openingHoursByGroup == null) {
            dest.writeInt(0)
        } else {
            for (p in writeSizedIterator(dest, 1, openingHoursByGroup)) {
                if (p == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    p.writeToParcel(dest, flags)
                }
            }
        }
    }
    companion object CREATOR : Creator<AdDetailOpeningHoursDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailOpeningHoursDto {
            // A 0 means the whole list was null, and any other value is followed by the count, so
            // [g, null] reads as a marker, 2, then 1 with g's fields, then 0.
            val groups = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                List<AdDetailOpeningHoursForGroupDto?>(size) {
                    if (parcel.readInt() == 0) null else
                        AdDetailOpeningHoursForGroupDto.createFromParcel(
                                parcel
                        )
                }
            }
            return AdDetailOpeningHoursDto(groups)
        }
        override fun newArray(size: Int) =
                arrayOfNulls<AdDetailOpeningHoursDto>(size)
    }
}
