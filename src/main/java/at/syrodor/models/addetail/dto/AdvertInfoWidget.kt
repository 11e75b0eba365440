/*
 * Holds an advert info widget's list of strings together with the shared widget fields and moves
 * them through a Parcel. The string list is written first, so createFromParcel reads it first too,
 * before type and title. The remaining fields follow the same order and the same nullable-index
 * encoding as the other widgets.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdvertInfoWidget(
    val items: List<String>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
) : AdDetailWidget, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null items list is written as a length marker that createStringArrayList turns back
        // into null, so null and empty lists stay distinct.
        out.writeStringList(this.items)
        out.writeString(this.type)
        out.writeString(this.title)
        // Nullable index: presence flag followed by the value
        val listIndex = this.listIndex
        if (listIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listIndex)
        }
        this.contextLinkList.writeToParcel(out, flags)
        out.writeString(this.separatorType)
        out.writeString(this.padding)
    }

    companion object CREATOR : Parcelable.Creator<AdvertInfoWidget> {
        override fun createFromParcel(parcel: Parcel): AdvertInfoWidget = AdvertInfoWidget(
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            ContextLinkList.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an array of the requested size with every slot null, ready for the Parcelable
         * framework to fill.
         */
        override fun newArray(size: Int): Array<AdvertInfoWidget?> {
            return arrayOfNulls(size)
        }
    }
}
