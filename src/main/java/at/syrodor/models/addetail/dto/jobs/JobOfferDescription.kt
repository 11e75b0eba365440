/*
 * Holds one key and value pair of description text and parcels it as two strings in a fixed order.
 * The private constructor reads them back through CREATOR.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable

class JobOfferDescription(
    val descriptionKey: String,
    val descriptionValue: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(descriptionKey)
        dest.writeString(descriptionValue)
    }

    /**
     * Swapping the two reads would silently exchange key and value, since both are plain strings.
     * The !! throws on a null slot.
     */
    private constructor(input: Parcel) : this(
        descriptionKey = input.readString()!!,
        descriptionValue = input.readString()!!
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOfferDescription> = object : Parcelable.Creator<JobOfferDescription> {
            override fun createFromParcel(source: Parcel): JobOfferDescription =
                JobOfferDescription(source)
            override fun newArray(size: Int): Array<JobOfferDescription?> = arrayOfNulls(size)
        }
    }
}
