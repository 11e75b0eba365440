/*
 * Parcels a whole chat session: the list of chat items, the tracking metadata and the page Meta,
 * each behind a presence flag. Each element is handed to its own writeToParcel and CREATOR, which
 * keeps the nested layouts in step.
 */
package at.syrodor.models.search_assistant

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.tracking.pulse.model.PulseMetaData

data class SearchChatAssistant(val chatItems: List<ChatItem>?, val pulseMetadata: PulseMetaData?, val meta: Meta?) :
    Parcelable {

  companion object CREATOR : Parcelable.Creator<SearchChatAssistant> {
    override fun createFromParcel(parcel: Parcel): SearchChatAssistant {
      return SearchChatAssistant(
        if (parcel.readInt() == 0) null else {
          // item count precedes the items
          val size = parcel.readInt()
          ArrayList<ChatItem>(size).apply { repeat(size) { add(ChatItem.CREATOR.createFromParcel(parcel)) } }
        },
        if (parcel.readInt() == 0) null else PulseMetaData.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Meta.CREATOR.createFromParcel(parcel),
      )
    }

    override fun newArray(size: Int): Array<SearchChatAssistant?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, i: Int) {
    // The list is written as a flag, a count, then the items. Two items give 1, 2 and the two item
    // payloads; an empty list gives 1, 0; null gives only 0, so an empty list and null stay
    // distinct after reading.
    chatItems?.let {
      parcel.writeInt(1)
      parcel.writeInt(it.size)
      it.forEach { chatItem -> chatItem.writeToParcel(parcel, i) }
    } ?: parcel.writeInt(0)
    pulseMetadata?.let { parcel.writeInt(1); it.writeToParcel(parcel, i) } ?: parcel.writeInt(0)
    meta?.let { parcel.writeInt(1); it.writeToParcel(parcel, i) } ?: parcel.writeInt(0)
  }
}
