/*
 * Parcels one day of the week with its nullable list of time spans, writing the enum by its name
 * and passing each present span to AdDetailOpeningHoursForDayDto. Each field gets a leading
 * presence int so that null values survive the round trip, and createFromParcel must read the
 * fields in the same order writeToParcel writes them.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import at.syrodor.addetail.viewmodel.DayOfWeek
import unnamed.writeSizedIterator

data class AdDetailOpeningHoursForDaysDto(
        val dayOfWeek: DayOfWeek?,
        val openingHours: List<AdDetailOpeningHoursForDayDto?>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (dayOfWeek == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(dayOfWeek.name)
        }
        if (openingHours == null) {
            dest.writeInt(0)
        } else {
            for (p in writeSizedIterator(dest, 1, openingHours)) {
                if (p == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    p.writeToParcel(dest, flags)
                }
            }
        }
    }
    companion object CREATOR :
            Creator<AdDetailOpeningHoursForDaysDto> {
        override fun createFromParcel(parcel: Parcel):
                AdDetailOpeningHoursForDaysDto {
            // A nonzero marker means a name follows, hence the !!, and valueOf throws
            // IllegalArgumentException if that name matches no DayOfWeek constant.
            val day = if (parcel.readInt() == 0) null else
                DayOfWeek.valueOf(parcel.readString()!!)
            val hours = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Each slot reads its own presence int, so a 0 gives a null element and the list
                // size still equals the count that was read.
                List<AdDetailOpeningHoursForDayDto?>(size) {
                    if (parcel.readInt() == 0) null else
                        AdDetailOpeningHoursForDayDto.createFromParcel(
                                parcel
                        )
                }
            }
            return AdDetailOpeningHoursForDaysDto(day, hours)
        }

        override fun newArray(size: Int) =
                arrayOfNulls<AdDetailOpeningHoursForDaysDto>(size)
    }

}
