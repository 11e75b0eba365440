/*
 * Parcels one opening-hours group, an OpeningHoursGroup enum with its list of per-day entries, and
 * is itself nested inside AdDetailOpeningHoursDto. It follows the same layout as the day-level
 * class: the enum is stored by name behind a presence int, and the list is stored behind a
 * presence marker and a count. Each present day is passed to AdDetailOpeningHoursForDaysDto, whose
 * reader must pick up exactly where this one stops.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import at.syrodor.models.addetail.viewmodel.OpeningHoursGroup
import unnamed.writeSizedIterator

data class AdDetailOpeningHoursForGroupDto(
        val openingHoursGroup: OpeningHoursGroup?,
        val openingHoursForDays: List<AdDetailOpeningHoursForDaysDto?>?
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (openingHoursGroup == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(openingHoursGroup.name)
        }
        if (openingHoursForDays == null) {
            dest.writeInt(0)
        } else {
            // Each day entry writes its full nested content inline, so a group of three days
            // yields three flags, each followed by that day's name and time spans when the entry
            // is present.
            for (p in writeSizedIterator(dest, 1, openingHoursForDays)) {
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
            Creator<AdDetailOpeningHoursForGroupDto> {
        override fun createFromParcel(parcel: Parcel):
                AdDetailOpeningHoursForGroupDto {
            // valueOf throws IllegalArgumentException for a name that no OpeningHoursGroup
            // constant has.
            val group = if (parcel.readInt() == 0) null else
                OpeningHoursGroup.valueOf(parcel.readString()!!)
            val days = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                List<AdDetailOpeningHoursForDaysDto?>(size) {
                    if (parcel.readInt() == 0) null else
                        AdDetailOpeningHoursForDaysDto.createFromParcel(
                                parcel
                        )
                }
            }
            return AdDetailOpeningHoursForGroupDto(group, days)
        }
        override fun newArray(size: Int) =
                arrayOfNulls<AdDetailOpeningHoursForGroupDto>(size)
    }
}
