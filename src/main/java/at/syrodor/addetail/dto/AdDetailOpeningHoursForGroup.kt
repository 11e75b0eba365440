/*
 * Parcels one group of opening hours: an optional OpeningHoursGroup enum and a nullable list of
 * AdDetailOpeningHoursForDays. It is the middle link of the nesting: AdDetailOpeningHours writes
 * it, and it hands each day entry to AdDetailOpeningHoursForDays. A whole schedule is therefore
 * written depth first in one pass and read back in the same order.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.viewmodel.OpeningHoursGroup

data class AdDetailOpeningHoursForGroup(val openingHoursGroup: OpeningHoursGroup?, val openingHoursForDays: List<AdDetailOpeningHoursForDays?>?) : Parcelable {
     override fun writeToParcel(dest: Parcel, flags: Int) {
        if (openingHoursGroup != null) {
            dest.writeInt(1)
            // The group is written by its enum name after a 1 marker. A null group writes only 0
            // and reads back as null without calling valueOf.
            dest.writeString(openingHoursGroup.name)
        } else {
            dest.writeInt(0)
        }
        if (openingHoursForDays != null) {
            dest.writeInt(1)
            // For example, two day entries where the second is null write 1, 2, 1, the first
            // entry's fields, 0.
            dest.writeInt(openingHoursForDays.size)
            for (openingHoursForDays_val in openingHoursForDays) {
                if (openingHoursForDays_val != null) {
                    dest.writeInt(1)
                    openingHoursForDays_val.writeToParcel(dest, 0)
                } else {
                    dest.writeInt(0)
                }
            }
        } else {
            dest.writeInt(0)
        }
    }

     override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
         val CREATOR: Parcelable.Creator<AdDetailOpeningHoursForGroup> = object : Parcelable.Creator<AdDetailOpeningHoursForGroup> {
             override fun createFromParcel(`in`: Parcel): AdDetailOpeningHoursForGroup? {
                // Reads must mirror the writes: the group marker and name first, then the list
                // marker, the size and the entries.
                val openingHoursGroup_val = if (`in`.readInt() != 0) OpeningHoursGroup.valueOf(`in`.readString()!!) else null
                var openingHoursForDays_val: List<AdDetailOpeningHoursForDays?>? = null
                if (`in`.readInt() != 0) {
                    var openingHoursForDays_vCount = `in`.readInt()
                    openingHoursForDays_val = ArrayList(openingHoursForDays_vCount)
                    while (openingHoursForDays_vCount != 0) {
                        openingHoursForDays_val.add(if (`in`.readInt() != 0) AdDetailOpeningHoursForDays.CREATOR.createFromParcel(`in`) else null)
                        openingHoursForDays_vCount--
                    }
                }
                return AdDetailOpeningHoursForGroup(openingHoursGroup_val, openingHoursForDays_val)
            }

             // Returns a typed array of the requested size, with every slot null.
             override fun newArray(size: Int): Array<AdDetailOpeningHoursForGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
