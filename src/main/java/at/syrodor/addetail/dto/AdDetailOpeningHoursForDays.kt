/*
 * Parcels the opening hours for one day: an optional DayOfWeek and a nullable list of
 * AdDetailOpeningHoursForDay spans, each nullable part preceded by a 1/0 marker. Each span is
 * handled by its own writeToParcel and CREATOR, so this class sits between the group level and the
 * single-span level.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.addetail.viewmodel.DayOfWeek

data class AdDetailOpeningHoursForDays(val dayOfWeek: DayOfWeek?, val openingHours: List<AdDetailOpeningHoursForDay?>?) : Parcelable {
     override fun writeToParcel(dest: Parcel, flags: Int) {
        if (dayOfWeek != null) {
            dest.writeInt(1)
            // The enum is written by its name. Reading uses DayOfWeek.valueOf, which throws
            // IllegalArgumentException if the name is not a constant of that enum.
            dest.writeString(dayOfWeek.name)
        } else {
            dest.writeInt(0)
        }
        if (openingHours != null) {
            dest.writeInt(1)
            // The size comes before the elements so the reader knows how many marker-and-element
            // pairs to read.
            dest.writeInt(openingHours.size)
            for (openingHours_val in openingHours) {
                if (openingHours_val != null) {
                    dest.writeInt(1)
                    openingHours_val.writeToParcel(dest, 0)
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
         val CREATOR: Parcelable.Creator<AdDetailOpeningHoursForDays> = object : Parcelable.Creator<AdDetailOpeningHoursForDays> {
             override fun createFromParcel(`in`: Parcel): AdDetailOpeningHoursForDays? {
                val dayOfWeek_val = if (`in`.readInt() != 0) DayOfWeek.valueOf(`in`.readString()!!) else null
                var openingHours_val: List<AdDetailOpeningHoursForDay?>? = null
                if (`in`.readInt() != 0) {
                    var openingHours_vCount = `in`.readInt()
                    // The list is sized to the count that was read. Each pass reads one marker
                    // and, if it is nonzero, one span.
                    openingHours_val = ArrayList(openingHours_vCount)
                    while (openingHours_vCount != 0) {
                        openingHours_val.add(if (`in`.readInt() != 0) AdDetailOpeningHoursForDay.CREATOR.createFromParcel(`in`) else null)
                        openingHours_vCount--
                    }
                }
                return AdDetailOpeningHoursForDays(dayOfWeek_val, openingHours_val)
            }

             override fun newArray(size: Int): Array<AdDetailOpeningHoursForDays?> {
                return arrayOfNulls(size)
            }
        }
    }
}
