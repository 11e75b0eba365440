/*
 * Parcels the search assistant's page metadata, writing and reading the fields in the same order.
 */
package at.syrodor.models.search_assistant

import android.os.Parcel
import android.os.Parcelable

data class Meta(
  val messageMaxChars: Int?,
  val searchHintText: String?,
  val pageTitle: String?,
  val infoText: String?
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<Meta> {
    override fun createFromParcel(parcel: Parcel): Meta {
      return Meta(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, i: Int) {
    (messageMaxChars?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0))
    parcel.writeString(searchHintText)
    parcel.writeString(pageTitle)
    parcel.writeString(infoText)
  }
}
