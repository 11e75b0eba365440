/*
 * Holds opening hours as a nullable list of nullable groups. writeToParcel and CREATOR use the
 * same layout: a list flag, the size, then a flag plus data for each element.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class AdDetailOpeningHours(val openingHoursByGroup: List<AdDetailOpeningHoursForGroup?>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * For example, [a, null] is written as 1, 2, 1, then a's data, then 0. A null list writes just
     * 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        openingHoursByGroup?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { x ->
                x?.let {
                    parcel.writeInt(1)
                    x.writeToParcel(parcel, flags)
                } ?: run {
                    parcel.writeInt(0)
                }
            }
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdDetailOpeningHours> {
        override fun createFromParcel(parcel: Parcel): AdDetailOpeningHours {
            // The Array constructor calls the lambda once per index in order, so each element's
            // flag and data are read in sequence. An empty list is written as 1, 0 and comes back
            // as an empty list, not null.
            return AdDetailOpeningHours(if (parcel.readInt() == 0) null else Array<AdDetailOpeningHoursForGroup?>(parcel.readInt()) {
                if (parcel.readInt() == 0) null else AdDetailOpeningHoursForGroup.CREATOR.createFromParcel(parcel)
            }.toList())
        }

        override fun newArray(size: Int): Array<AdDetailOpeningHours?> {
            return arrayOfNulls(size)
        }
    }
}
