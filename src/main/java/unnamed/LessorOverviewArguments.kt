/*
 * Parcelable arguments that carry one ad UUID, stored in the parcel as a single string.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class LessorOverviewArguments(val adUuid: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LessorOverviewArguments> = object : Parcelable.Creator<LessorOverviewArguments> {
            // The !! throws a NullPointerException if the string read is null, because adUuid
            // cannot be null. writeToParcel only writes a non-null value here.
            override fun createFromParcel(parcel: Parcel) = LessorOverviewArguments(parcel.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<LessorOverviewArguments>(size)
        }
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(adUuid)
    }

    override fun describeContents() = 0
}
