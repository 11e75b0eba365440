/*
 * Carries one required event name as employer-area link tagging data and parcels it as a single
 * string.
 */
package at.syrodor.models.jobs.searchentry

import android.os.Parcel
import android.os.Parcelable

data class EmployerAreaLinkTaggingData(
    val xitiEventName: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(xitiEventName)
    }

    companion object CREATOR : Parcelable.Creator<EmployerAreaLinkTaggingData> {
        /**
         * The name is non-null, so the !! throws NullPointerException if the parcel holds null at
         * this position.
         */
        override fun createFromParcel(parcel: Parcel): EmployerAreaLinkTaggingData {
            return EmployerAreaLinkTaggingData(
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<EmployerAreaLinkTaggingData?> {
            return arrayOfNulls(size)
        }
    }
}
