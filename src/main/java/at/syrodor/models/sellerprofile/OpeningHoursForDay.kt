/*
 * Holds one day's opening hours (a nullable day and two nullable time strings) and flattens it
 * into an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order: a presence int for the day, the day's name if present, then timeFrom and timeTo.
 */
package at.syrodor.models.sellerprofile

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import at.syrodor.addetail.viewmodel.DayOfWeek

data class OpeningHoursForDay(
    val dayOfWeek: DayOfWeek?,
    val timeFrom: String?,
    val timeTo: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The 0/1 marker tells createFromParcel whether a name follows; for a null day only the 0
        // is written.
        if (dayOfWeek == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The day goes by its enum name and comes back through valueOf, so renaming a constant
            // breaks reading parcels written before the rename.
            dest.writeString(dayOfWeek.name)
        }
        dest.writeString(timeFrom)
        dest.writeString(timeTo)
    }

    companion object {
        @JvmField
        val CREATOR: Creator<OpeningHoursForDay> =
            object : Creator<OpeningHoursForDay> {
                override fun createFromParcel(parcel: Parcel): OpeningHoursForDay {
                    return OpeningHoursForDay(
                        if (parcel.readInt() == 0) null else DayOfWeek.valueOf(parcel.readString()!!),
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(i: Int): Array<OpeningHoursForDay?> {
                    return arrayOfNulls(i)
                }
            }
    }
}
