/*
 * Pairs a nullable day of the week with a nullable list of nullable time spans so they can be
 * parcelled. Each nullable value is written after an int flag, 0 for null and 1 for present. The
 * day is stored by its enum name, and each list item uses AdDetailOpeningHoursForDay's own writer
 * and CREATOR, so both classes must keep the same field order on read and write.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.feed.entities.widgets.ParcelListWriter
import at.syrodor.models.addetail.viewmodel.DayOfWeek

data class AdDetailOpeningHoursForDays(
    val dayOfWeek: DayOfWeek?,
    val openingHours: List<AdDetailOpeningHoursForDay?>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (dayOfWeek == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(dayOfWeek.name)
        }
        if (openingHours == null) {
            out.writeInt(0)
        } else {
            // createFromParcel reads a nonzero int and then the item count before the first item,
            // so whatever this header writes must line up with those two reads.
            val iterator = ParcelListWriter.writeListHeader(out, 1, openingHours)
            while (iterator.hasNext()) {
                // The iterator returns untyped items, so each one is cast before its own 0/1 flag
                // is written.
                val item = iterator.next() as AdDetailOpeningHoursForDay?
                if (item == null) out.writeInt(0) else {
                    out.writeInt(1)
                    item.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AdDetailOpeningHoursForDays> {
        override fun createFromParcel(parcel: Parcel): AdDetailOpeningHoursForDays {
            // Values are read in the same order writeToParcel wrote them; a day name that matches
            // no DayOfWeek constant makes valueOf throw.
            return AdDetailOpeningHoursForDays(
                dayOfWeek = if (parcel.readInt() == 0) null else DayOfWeek.valueOf(parcel.readString()!!),
                openingHours = if (parcel.readInt() == 0) null else {
                    // For a list of [span, null], the reader gets a count of 2, then flag 1 with
                    // the span's fields, then flag 0, which gives a null second entry.
                    val listSize = parcel.readInt()
                    ArrayList<AdDetailOpeningHoursForDay?>(listSize).also { list ->
                        repeat(listSize) { list.add(if (parcel.readInt() == 0) null else AdDetailOpeningHoursForDay.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<AdDetailOpeningHoursForDays>(size)
    }
}
