/*
 * Holds five display strings as an Android Parcelable. writeToParcel writes them in declaration
 * order, and the nested Creator, published as the static CREATOR field, reads them back by
 * position.
 */
package at.syrodor.models.aza.bap

import android.os.Parcel
import android.os.Parcelable

data class QrCodeInformationDTO(
    val headline: String,
    val badge: String,
    val text: String,
    val link: String,
    val url: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headline)
        dest.writeString(badge)
        dest.writeString(text)
        dest.writeString(link)
        dest.writeString(url)
    }

    class Creator : Parcelable.Creator<QrCodeInformationDTO> {
        override fun createFromParcel(parcel: Parcel): QrCodeInformationDTO {
            // Arguments are positional, so the five reads land in headline, badge, text, link and
            // url only while this order matches writeToParcel. Any null read throws through !!.
            return QrCodeInformationDTO(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QrCodeInformationDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrCodeInformationDTO> = Creator()
    }
}
