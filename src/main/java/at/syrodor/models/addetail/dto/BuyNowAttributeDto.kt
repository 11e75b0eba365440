/*
 * Holds a link text and an integration name, and flattens both into an Android Parcel by hand.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class BuyNowAttributeDto(
    val linkText: String?,
    val integrationName: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * linkText is written before integrationName and createFromParcel reads them in that order, so
     * swapping one side would quietly exchange the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(linkText)
            writeString(integrationName)
        }

    companion object CREATOR : Parcelable.Creator<BuyNowAttributeDto> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                BuyNowAttributeDto(
                    linkText = readString(),
                    integrationName = readString()
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<BuyNowAttributeDto>(size)
    }
}
