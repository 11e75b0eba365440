/*
 * Parcels one request to the search assistant; message may be null, but type is required.
 */
package at.syrodor.models.search_assistant

import android.os.Parcel
import android.os.Parcelable

data class SearchAssistantRequest(
  val message: String?,
  val type: RequestType
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<SearchAssistantRequest> {
    override fun createFromParcel(parcel: Parcel): SearchAssistantRequest {
      return SearchAssistantRequest(
        parcel.readString(),
        RequestType.valueOf(parcel.readString()!!)
      )
    }

    override fun newArray(size: Int): Array<SearchAssistantRequest?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, i: Int) {
    parcel.writeString(message)
    parcel.writeString(type.name)
  }
}
