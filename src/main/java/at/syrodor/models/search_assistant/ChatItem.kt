/*
 * Carries one chat entry through an Android Parcel. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order, so both must change
 * together. The nullable enums and the context link list are each preceded by an int flag: 1 when
 * the value is present, 0 when it is null.
 */
package at.syrodor.models.search_assistant

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummaryList

data class ChatItem(
  val type: ChatItemType?,
  val sender: SenderType?,
  val message: String?,
  val ads: AdvertSummaryList?,
  val contextLinkList: ContextLinkList?
) : Parcelable {

  companion object CREATOR : Parcelable.Creator<ChatItem> {
    override fun createFromParcel(parcel: Parcel): ChatItem {
      return ChatItem(
        if (parcel.readInt() == 0) null else ChatItemType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else SenderType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readSerializable() as AdvertSummaryList?,
        if (parcel.readInt() == 0) null else ContextLinkList.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<ChatItem?> = arrayOfNulls(size)
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    (type?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0))
    (sender?.let { parcel.writeInt(1); parcel.writeString(it.name) } ?: parcel.writeInt(0))
    parcel.writeString(message)
    parcel.writeSerializable(ads)
    contextLinkList?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
  }
}
