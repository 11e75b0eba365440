/*
 * Writes a nullable list of per-group opening hours into a Parcel and reads it back. Each element
 * is handled by AdDetailOpeningHoursForGroup's own writeToParcel and CREATOR.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class AdDetailOpeningHours(val openingHoursByGroup: List<AdDetailOpeningHoursForGroup?>?) : Parcelable {
     override fun writeToParcel(dest: Parcel, flags: Int) {
        // The layout is a 1/0 marker for the list, then its size, then a 1/0 marker for each
        // element followed by that element's fields. For example, [g, null] writes 1, 2, 1, the
        // fields of g, 0.
        if (openingHoursByGroup != null) {
            dest.writeInt(1)
            dest.writeInt(openingHoursByGroup.size)
            for (openingHoursByGroup_val in openingHoursByGroup) {
                if (openingHoursByGroup_val != null) {
                    dest.writeInt(1)
                    openingHoursByGroup_val.writeToParcel(dest, 0)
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
         val CREATOR: Parcelable.Creator<AdDetailOpeningHours> = object : Parcelable.Creator<AdDetailOpeningHours> {
             override fun createFromParcel(`in`: Parcel): AdDetailOpeningHours? {
                var openingHoursByGroup_val: List<AdDetailOpeningHoursForGroup?>? = null
                if (`in`.readInt() != 0) {
                    // An empty list writes size 0, so the loop never runs and an empty ArrayList
                    // comes back, not null.
                    var openingHoursByGroup_vCount = `in`.readInt()
                    openingHoursByGroup_val = ArrayList(openingHoursByGroup_vCount)
                    while (openingHoursByGroup_vCount != 0) {
                        openingHoursByGroup_val.add(if (`in`.readInt() != 0) AdDetailOpeningHoursForGroup.CREATOR.createFromParcel(`in`) else null)
                        openingHoursByGroup_vCount--
                    }
                }
                return AdDetailOpeningHours(openingHoursByGroup_val)
            }

             override fun newArray(size: Int): Array<AdDetailOpeningHours?> {
                return arrayOfNulls(size)
            }
        }
    }
}
