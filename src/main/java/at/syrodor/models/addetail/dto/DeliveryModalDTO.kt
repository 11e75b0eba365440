/*
 * Parcelable holder for a delivery modal's header and text.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class DeliveryModalDTO(
  val header: String?,
  val text: String?
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(header)
    parcel.writeString(text)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DeliveryModalDTO> = object :
        Parcelable.Creator<DeliveryModalDTO> {
      override fun createFromParcel(parcel2: Parcel): DeliveryModalDTO {
        // Kotlin evaluates arguments left to right, so the first read fills header and the second
        // fills text, matching the write order; either may come back null.
        return DeliveryModalDTO(parcel2.readString(), parcel2.readString())
      }

      override fun newArray(size: Int): Array<DeliveryModalDTO?> {
        return arrayOfNulls(size)
      }
    }
  }

}
