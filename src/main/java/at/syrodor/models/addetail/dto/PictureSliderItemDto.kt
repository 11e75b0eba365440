/*
 * Parcels one slider image's three optional strings. writeToParcel and createFromParcel handle
 * them in one fixed order, reference URL, description, then similar-search URL, since the parcel
 * matches values by position only.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class PictureSliderItemDto(
        val referenceImageUrl: String?,
        val description: String?,
        val similarImageSearchUrl: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(referenceImageUrl)
        dest.writeString(description)
        dest.writeString(similarImageSearchUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PictureSliderItemDto> {
        override fun createFromParcel(parcel: Parcel): PictureSliderItemDto = with(parcel) {
            // All three values share one type, so swapping these reads would silently put values
            // into the wrong fields.
            PictureSliderItemDto(readString(), readString(), readString())
        }

        override fun newArray(size: Int): Array<PictureSliderItemDto?> {
            return arrayOfNulls(size)
        }
    }
}
