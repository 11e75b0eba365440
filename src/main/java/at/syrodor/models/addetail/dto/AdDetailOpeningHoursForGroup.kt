/*
 * Wraps a nullable opening-hours group and a nullable list of per-day entries for parcelling, one
 * level above AdDetailOpeningHoursForDays, whose writer and CREATOR handle each present item. The
 * group is stored by enum name after a 0/1 presence flag. The list is written as a flag, then a
 * header, then one flag per item followed by that item's fields.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.feed.entities.widgets.ParcelListWriter
import at.syrodor.models.addetail.viewmodel.OpeningHoursGroup

data class AdDetailOpeningHoursForGroup(
    val openingHoursGroup: OpeningHoursGroup?,
    val openingHoursForDays: List<AdDetailOpeningHoursForDays?>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (openingHoursGroup == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(openingHoursGroup.name)
        }
        if (openingHoursForDays == null) {
            out.writeInt(0)
        } else {
            // The reader expects a nonzero int and then a count here, and the cast below is needed
            // because the iterator returns untyped items.
            val iterator = ParcelListWriter.writeListHeader(out, 1, openingHoursForDays)
            while (iterator.hasNext()) {
                val item = iterator.next() as AdDetailOpeningHoursForDays?
                if (item == null) out.writeInt(0) else {
                    out.writeInt(1)
                    item.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AdDetailOpeningHoursForGroup> {
        /**
         * Reads follow the write order exactly; a group name that matches no OpeningHoursGroup
         * constant makes valueOf throw IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel) = AdDetailOpeningHoursForGroup(
            openingHoursGroup = if (parcel.readInt() == 0) null else OpeningHoursGroup.valueOf(parcel.readString()!!),
            openingHoursForDays = if (parcel.readInt() == 0) null else {
                val listSize = parcel.readInt()
                // The loop runs once per counted item, and a 0 flag adds a null entry, so nulls
                // inside the list keep their positions.
                ArrayList<AdDetailOpeningHoursForDays?>(listSize).also { list ->
                    repeat(listSize) { list.add(if (parcel.readInt() == 0) null else AdDetailOpeningHoursForDays.CREATOR.createFromParcel(parcel)) }
                }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<AdDetailOpeningHoursForGroup>(size)
    }
}
