/*
 * Parcels a help-center text with an optional link label and link URL as three strings.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class HelpCenterAttributeDTO(
        val text: String?,
        val linkText: String?,
        val linkUrl: String?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<HelpCenterAttributeDTO> {
            override fun createFromParcel(parcel: Parcel): HelpCenterAttributeDTO {
                // Reads text, linkText and linkUrl in the same order writeToParcel writes them. A
                // null string written by writeString comes back as null.
                return HelpCenterAttributeDTO(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<HelpCenterAttributeDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(linkText)
        parcel.writeString(linkUrl)
    }
}
