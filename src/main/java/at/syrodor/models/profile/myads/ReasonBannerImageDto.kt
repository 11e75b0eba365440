/*
 * Parcelable pair of optional image URLs for a reason banner, written and read as two strings.
 */
package at.syrodor.models.profile.myads

import android.os.Parcel
import android.os.Parcelable

data class ReasonBannerImageDto(
        val svgUrl: String?,
        val pngUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // These fields are written inline inside ReasonBannerDto's parcel, so they must keep the
        // order that createFromParcel reads them in.
        parcel.writeString(svgUrl)
        parcel.writeString(pngUrl)
    }

    companion object CREATOR : Parcelable.Creator<ReasonBannerImageDto> {
        override fun createFromParcel(parcel: Parcel): ReasonBannerImageDto {
            return ReasonBannerImageDto(
                    parcel.readString(),
                    parcel.readString()
                    )
        }

        override fun newArray(size: Int): Array<ReasonBannerImageDto?> {
            return arrayOfNulls(size)
        }
    }
}
