/*
 * Holds one advert's details as a Parcelable so they can be passed between screens; every field is
 * nullable except the search-alert flag and the button action. A Parcel carries no field names, so
 * writeToParcel and CREATOR must keep the same order, and any new field has to be added to both in
 * step.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

data class AdvertScreenModel(
    val adDetailLink: String? = null,
    val adDetailId: String? = null,
    val adDetailTitle: String? = null,
    val adDetailPrice: String? = null,
    val adDetailImageLink: String? = null,
    val adDetailImagePosition: Int? = null,
    val verticalId: Int? = null,
    val isFromSearchAlert: Boolean = false,
    val conversationButtonAction: Int = CONVERSATION_BUTTON_START
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(adDetailLink)
        writeString(adDetailId)
        writeString(adDetailTitle)
        writeString(adDetailPrice)
        writeString(adDetailImageLink)
        // A nullable Int is written as a marker followed by the value. Null writes only 0, and
        // position 3 writes 1 then 3; the reader checks the marker before it reads a second Int.
        if (adDetailImagePosition != null) {
            writeInt(1)
            writeInt(adDetailImagePosition)
        } else {
            writeInt(0)
        }
        if (verticalId != null) {
            writeInt(1)
            writeInt(verticalId)
        } else {
            writeInt(0)
        }
        // The Boolean travels as 1 or 0, and on read any nonzero value becomes true.
        writeInt((if (isFromSearchAlert) 1 else 0))
        writeInt(conversationButtonAction)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertScreenModel> = object : Parcelable.Creator<AdvertScreenModel> {
            // Reads in writeToParcel's order: five strings, two flagged Ints, the flag, the action.
            override fun createFromParcel(parcel: Parcel) = AdvertScreenModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<AdvertScreenModel>(size)
        }

        const val CONVERSATION_BUTTON_START: Int = 1

        const val CONVERSATION_BUTTON_POP: Int = 2
    }
}
