/*
 * Holds a badge's text, image reference and image alternative text, and flattens them into an
 * Android Parcel by hand.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class BrandedServiceBadgeDto(
    val text: String?,
    val image: String?,
    val imageAlt: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields go out as text, image, imageAlt, and createFromParcel must read them in exactly this
     * order because the Parcel stores only values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(text)
            writeString(image)
            writeString(imageAlt)
        }

    companion object CREATOR : Parcelable.Creator<BrandedServiceBadgeDto> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                BrandedServiceBadgeDto(
                    text = readString(),
                    image = readString(),
                    imageAlt = readString()
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<BrandedServiceBadgeDto>(size)
    }

}
