/*
 * Carries an additional-links widget's fields through a Parcel with hand-written Parcelable code.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order, or each
 * read lands on the wrong value.
 */
package at.syrodor.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

class AdDetailAdditionalLinksWidget(
    override val type: String?,
    val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : Parcelable, AdDetailWidget {


    /**
     * Zero signals that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        // The nullable Int is written as a presence flag, either 1 followed by the value or 0
        // alone, and createFromParcel reads the flag to restore null.
        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        // ContextLinkList is written as a Serializable and cast back with as ContextLinkList in
        // createFromParcel.
        parcel.writeSerializable(contextLinkList)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    companion object CREATOR : Parcelable.Creator<AdDetailAdditionalLinksWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailAdditionalLinksWidget {
            val type = parcel.readString()
            val title = parcel.readString()
            val listIndex = if (parcel.readInt() != 0) parcel.readInt() else null
            val contextLinkList = parcel.readSerializable() as ContextLinkList
            val separatorType = parcel.readString()
            val padding = parcel.readString()

            return AdDetailAdditionalLinksWidget(
                type,
                title,
                listIndex,
                contextLinkList,
                separatorType,
                padding
            )
        }

        override fun newArray(size: Int): Array<AdDetailAdditionalLinksWidget?> {
            return arrayOfNulls(size)
        }
    }
}
