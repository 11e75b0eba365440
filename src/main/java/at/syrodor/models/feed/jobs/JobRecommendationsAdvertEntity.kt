/*
 * Carries one recommended job advert across Android process or component boundaries as a
 * Parcelable. writeToParcel flattens the six fields into a Parcel as strings, and CREATOR rebuilds
 * an instance by reading them back in the same order.
 */
package at.syrodor.models.feed.jobs

import android.os.Parcel
import android.os.Parcelable

class JobRecommendationsAdvertEntity(
    val id: String?,
    val title: String,
    val location: String,
    val employmentTypes: String,
    val imageUrl: String?,
    val adDetailUrl: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel, because the Parcel holds
     * no field names; swapping two lines would silently put, say, location into title.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(location)
        dest.writeString(employmentTypes)
        dest.writeString(imageUrl)
        dest.writeString(adDetailUrl)
    }

    companion object CREATOR : Parcelable.Creator<JobRecommendationsAdvertEntity> {
        override fun createFromParcel(parcel: Parcel): JobRecommendationsAdvertEntity {
            // title, location and employmentTypes are asserted non-null on read, so a parcel
            // holding null at any of those positions throws instead of building an entity.
            return JobRecommendationsAdvertEntity(
                id = parcel.readString(),
                title = parcel.readString()!!,
                location = parcel.readString()!!,
                employmentTypes = parcel.readString()!!,
                imageUrl = parcel.readString(),
                adDetailUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<JobRecommendationsAdvertEntity?> {
            return arrayOfNulls(size)
        }
    }
}
