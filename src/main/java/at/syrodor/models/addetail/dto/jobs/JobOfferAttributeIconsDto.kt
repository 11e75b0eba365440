/*
 * Packs an SVG and a PNG icon URL into a Parcel as two consecutive strings. The creator reads them
 * back positionally, in the same order.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable

class JobOfferAttributeIconsDto(val iconUrlSvg: String, val iconUrlPng: String) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOfferAttributeIconsDto> = Creator()
    }

    class Creator : Parcelable.Creator<JobOfferAttributeIconsDto> {
        override fun createFromParcel(parcel: Parcel): JobOfferAttributeIconsDto =
            JobOfferAttributeIconsDto(parcel.readString()!!, parcel.readString()!!)

        override fun newArray(size: Int): Array<JobOfferAttributeIconsDto?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Keep this order in step with the creator. Its first readString becomes iconUrlSvg and
        // its second becomes iconUrlPng, so swapping these writes would swap the URLs.
        parcel.writeString(iconUrlSvg)
        parcel.writeString(iconUrlPng)
    }
}
