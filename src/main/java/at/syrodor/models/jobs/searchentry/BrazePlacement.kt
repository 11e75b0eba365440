/*
 * Wraps one optional placement id so it can travel in an Android Parcel as a single nullable
 * string.
 */
package at.syrodor.models.jobs.searchentry

import android.os.Parcel
import android.os.Parcelable

data class BrazePlacement(
    val placementId: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(placementId)
    }

    companion object CREATOR : Parcelable.Creator<BrazePlacement> {
        /**
         * Reads back the one string that writeToParcel wrote; a null id comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): BrazePlacement {
            return BrazePlacement(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrazePlacement?> {
            return arrayOfNulls(size)
        }
    }
}
