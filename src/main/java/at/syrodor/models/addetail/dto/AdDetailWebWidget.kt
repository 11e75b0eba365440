/*
 * Parcels a web widget that holds only the shared widget fields: type, title, index, link list,
 * separator and padding, in that one fixed order. Parcel reads are positional, so a new field must
 * go at the same spot in both writeToParcel and createFromParcel.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailWebWidget(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
) : AdDetailWidget, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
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

    companion object CREATOR : Parcelable.Creator<AdDetailWebWidget> {
        /**
         * The inline if reads the presence int first; 0 yields null without reading a second int,
         * otherwise the next int becomes listIndex.
         */
        override fun createFromParcel(parcel: Parcel): AdDetailWebWidget = AdDetailWebWidget(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            ContextLinkList.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AdDetailWebWidget?> {
            return arrayOfNulls(size)
        }
    }
}
