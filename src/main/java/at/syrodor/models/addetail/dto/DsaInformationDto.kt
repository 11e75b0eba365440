/*
 * Parcelable holder for seven nullable strings used for advertisement labelling and transparency
 * text. writeToParcel writes them in declaration order, and CREATOR reads them back by position in
 * that same order.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class DsaInformationDto(
  val dsaAdvertisementLabelling: String?,
  val dsaTransparencyInfoHeader: String?,
  val dsaTransparencyInfoClientNameHeader: String?,
  val dsaTransparencyInfoReason: String?,
  val dsaTransparencyInfoTargeting: String?,
  val dsaTransparencyInfoButton: String?,
  val dsaTransparencyInfoClientName: String?
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(dsaAdvertisementLabelling)
    parcel.writeString(dsaTransparencyInfoHeader)
    parcel.writeString(dsaTransparencyInfoClientNameHeader)
    parcel.writeString(dsaTransparencyInfoReason)
    parcel.writeString(dsaTransparencyInfoTargeting)
    parcel.writeString(dsaTransparencyInfoButton)
    parcel.writeString(dsaTransparencyInfoClientName)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DsaInformationDto> = object :
        Parcelable.Creator<DsaInformationDto> {
      override fun createFromParcel(parcel2: Parcel): DsaInformationDto {
        // The seven reads, evaluated left to right, map onto the constructor parameters by
        // position. Adding, removing or reordering a field in only one of writeToParcel or this
        // call would shift every later value into the wrong property.
        return DsaInformationDto(parcel2.readString(), parcel2.readString(), parcel2.readString(), parcel2.readString(), parcel2.readString(), parcel2.readString(), parcel2.readString())
      }

      override fun newArray(size: Int): Array<DsaInformationDto?> {
        return arrayOfNulls(size)
      }
    }
  }
}
