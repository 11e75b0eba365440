/*
 * Holds the text and target URL of a send-offer link, both nullable, and makes them parcelable. It
 * writes linkText and then linkUrl, and the creator reads the two strings back by position in that
 * same order, so swapping either side would mix up text and URL.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class SendOfferAttributeDTO(
    val linkText: String?,
    val linkUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(linkText)
        parcel.writeString(linkUrl)
    }

    class SendOfferAttributeDTOCreator : Parcelable.Creator<SendOfferAttributeDTO> {
        override fun createFromParcel(parcel: Parcel): SendOfferAttributeDTO {
            return SendOfferAttributeDTO(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SendOfferAttributeDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: SendOfferAttributeDTOCreator = SendOfferAttributeDTOCreator()
    }
}
