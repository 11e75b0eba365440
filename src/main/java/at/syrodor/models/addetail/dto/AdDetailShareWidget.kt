/*
 * Holds a share title plus the common widget fields, and converts them to and from an Android
 * Parcel. A Parcel is read back by position with no field names, so writeToParcel and
 * createFromParcel must handle the fields in the same order.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailShareWidget(
    val shareTitle: String?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(shareTitle)
        dest.writeString(type)
        dest.writeString(title)
        // The optional index is written as a presence flag and then the value. An index of 3
        // writes 1 and then 3, and null writes only 0. createFromParcel reads the flag to decide
        // whether a second int follows.
        dest.writeInt(listIndex?.let { 1 } ?: 0)
        listIndex?.let { dest.writeInt(it) }
        // contextLinkList is non-null, so it has no flag and is always read back by
        // ContextLinkList.CREATOR.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    companion object CREATOR : Parcelable.Creator<AdDetailShareWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailShareWidget {
            // Argument order here mirrors the write order above, and each read advances the parcel
            // position.
            return AdDetailShareWidget(
                shareTitle = parcel.readString(),
                type = parcel.readString(),
                title = parcel.readString(),
                listIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
                contextLinkList = ContextLinkList.CREATOR.createFromParcel(parcel),
                separatorType = parcel.readString(),
                padding = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailShareWidget?> {
            return arrayOfNulls(size)
        }
    }
}
