/*
 * Holds an SVG icon URL and a PNG icon URL and writes them to a Parcel as two strings. The private
 * constructor, reached via CREATOR, reads them back in the same order.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable

class JobOfferAttributeIcons(
    val iconUrlSvg: String,
    val iconUrlPng: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconUrlSvg)
        dest.writeString(iconUrlPng)
    }

    /**
     * Both URLs are non-null, so the !! reads succeed for parcels written by writeToParcel.
     */
    private constructor(input: Parcel) : this(
        iconUrlSvg = input.readString()!!,
        iconUrlPng = input.readString()!!
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOfferAttributeIcons> = object : Parcelable.Creator<JobOfferAttributeIcons> {
            override fun createFromParcel(source: Parcel): JobOfferAttributeIcons =
                JobOfferAttributeIcons(source)
            override fun newArray(size: Int): Array<JobOfferAttributeIcons?> = arrayOfNulls(size)
        }
    }
}
