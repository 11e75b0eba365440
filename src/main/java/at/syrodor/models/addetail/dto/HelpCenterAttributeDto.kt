/*
 * Parcelable holder for a help center text with an optional link text and URL.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class HelpCenterAttributeDto(
  val text: String?,
  val linkText: String?,
  val linkUrl: String?
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    parcel.writeString(linkText)
    parcel.writeString(linkUrl)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<HelpCenterAttributeDto> = object :
        Parcelable.Creator<HelpCenterAttributeDto> {
      override fun createFromParcel(parcel2: Parcel): HelpCenterAttributeDto {
        // Reads go left to right into text, linkText and linkUrl, which is the same order
        // writeToParcel writes them; a string written as null comes back as null.
        return HelpCenterAttributeDto(parcel2.readString(), parcel2.readString(), parcel2.readString())
      }

      override fun newArray(size: Int): Array<HelpCenterAttributeDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
