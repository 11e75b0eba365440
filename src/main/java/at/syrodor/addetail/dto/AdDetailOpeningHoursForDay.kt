/*
 * Parcels one opening-time span as two strings, timeFrom then timeTo, and reads them back in the
 * same order.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class AdDetailOpeningHoursForDay(val timeFrom: String?, val timeTo: String?) : Parcelable {
     override fun writeToParcel(dest: Parcel, flags: Int) {
        // No presence markers are needed here because writeString accepts null and readString
        // returns it, so a null time survives the round trip.
        dest.writeString(timeFrom)
        dest.writeString(timeTo)
    }

     override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
         val CREATOR: Parcelable.Creator<AdDetailOpeningHoursForDay> = object : Parcelable.Creator<AdDetailOpeningHoursForDay> {
             override fun createFromParcel(`in`: Parcel): AdDetailOpeningHoursForDay {
                val timeFrom_val = `in`.readString()
                val timeTo_val = `in`.readString()
                return AdDetailOpeningHoursForDay(timeFrom_val, timeTo_val)
            }

             override fun newArray(size: Int): Array<AdDetailOpeningHoursForDay?> {
                return arrayOfNulls(size)
            }
        }
    }
}
