/*
 * Carries an advert's link, id, title, price, image link, vertical id and conversation-button mode
 * between Android components as a Parcelable. Every field is nullable or defaulted, so a partial
 * model can be built. writeToParcel and createFromParcel must handle the same fields in the same
 * order, because a Parcel stores no field names.
 */
package at.syrodor.screenmodels.addetail

import android.os.Parcel
import android.os.Parcelable

data class AdvertScreenModel(
  val adDetailLink: String?          = null,
  val adDetailId: String?            = null,
  val adDetailTitle: String?         = null,
  val adDetailPrice: String?         = null,
  val adDetailImageLink: String?     = null,
  val verticalId: Int?               = null,
  val conversationButtonAction: Int  = CONVERSATION_BUTTON_START
) : Parcelable {

  companion object AdvertScreenModelCompanion {
    const val CONVERSATION_BUTTON_START = 1
    const val CONVERSATION_BUTTON_POP = 2
    @JvmField
    val CREATOR: Parcelable.Creator<AdvertScreenModel> = AdvertScreenModelCreator()
  }

  class AdvertScreenModelCreator : Parcelable.Creator<AdvertScreenModel> {
    override fun createFromParcel(inParcel: Parcel): AdvertScreenModel {
      // Reads fields in exactly the order writeToParcel writes them. For example, verticalId 7 is
      // stored as 1 then 7, and null as a lone 0, so conversationButtonAction is the next int
      // either way.
      return AdvertScreenModel(
          inParcel.readString(),
          inParcel.readString(),
          inParcel.readString(),
          inParcel.readString(),
          inParcel.readString(),
          if (inParcel.readInt() != 0) inParcel.readInt() else null,
          inParcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<AdvertScreenModel?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, i: Int) {
    parcel.writeString(adDetailLink)
    parcel.writeString(adDetailId)
    parcel.writeString(adDetailTitle)
    parcel.writeString(adDetailPrice)
    parcel.writeString(adDetailImageLink)
    // presence flag, followed by the value only when set
    parcel.writeInt(verticalId?.let { 1 } ?: 0)
    verticalId?.let { parcel.writeInt(it) }
    parcel.writeInt(conversationButtonAction)
  }
}
