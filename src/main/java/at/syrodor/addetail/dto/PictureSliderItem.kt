/*
 * Carries one picture slider entry and makes it parcelable: a reference image URL, a description
 * and a similar-image search URL, each nullable. The three strings are written and read in one
 * fixed order. The creator maps them back by position only, so reordering either side would
 * silently swap fields.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class PictureSliderItem(
    val referenceImageUrl: String?,
    val description: String?,
    val similarImageSearchUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(referenceImageUrl)
        parcel.writeString(description)
        parcel.writeString(similarImageSearchUrl)
    }

    class PictureSliderItemCreator : Parcelable.Creator<PictureSliderItem> {
        override fun createFromParcel(parcel: Parcel): PictureSliderItem {
            return PictureSliderItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PictureSliderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: PictureSliderItemCreator = PictureSliderItemCreator()
    }
}
