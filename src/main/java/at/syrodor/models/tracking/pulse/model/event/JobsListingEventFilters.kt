/*
 * Carries nine optional job-listing filter strings for a tracking event, so they can be passed
 * between Android components as either a Parcelable or a Serializable. The parcel constructor and
 * writeToParcel must agree on field order, and CREATOR rebuilds instances from a parcel.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class JobsListingEventFilters(
    val adType: String?,
    val industry: String?,
    val region: String?,
    val jobPosition: String?,
    val employmentType: String?,
    val jobProvider: String?,

    val query: String?,
    val locality: String?,
    val radius: String?,

    ): Serializable, Parcelable {
    /**
     * Reads the strings back in exactly the order writeToParcel wrote them, and any null written
     * comes back as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Adding or reordering a field here needs the same change in the parcel constructor, or values
     * shift into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adType)
        parcel.writeString(industry)
        parcel.writeString(region)
        parcel.writeString(jobPosition)
        parcel.writeString(employmentType)
        parcel.writeString(jobProvider)
        parcel.writeString(query)
        parcel.writeString(locality)
        parcel.writeString(radius)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobsListingEventFilters> {
        override fun createFromParcel(parcel: Parcel): JobsListingEventFilters {
            return JobsListingEventFilters(parcel)
        }

        override fun newArray(size: Int): Array<JobsListingEventFilters?> {
            return arrayOfNulls(size)
        }
    }
}
