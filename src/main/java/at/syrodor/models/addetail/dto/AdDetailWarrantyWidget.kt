/*
 * Carries a warranty widget's teaser and full description alongside the shared widget fields, and
 * flattens them into an Android Parcel and rebuilds them from one. writeToParcel and
 * createFromParcel must visit the fields in the same order, because a Parcel stores no field
 * names; reading in any other order shifts every later value.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailWarrantyWidget(
    val descriptionTeaser: String?,
    val fullDescription: String?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
) : AdDetailWidget, Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.descriptionTeaser)
        out.writeString(this.fullDescription)
        out.writeString(this.type)
        out.writeString(this.title)
        // Nullable index: presence flag followed by the value
        val listIndex = this.listIndex
        // A null index writes only the flag 0, so the reader must check the flag before reading a
        // value; for listIndex 3 the parcel gets 1 then 3.
        if (listIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listIndex)
        }
        // The link list writes itself inline at this position, so its CREATOR must read it back at
        // the same point.
        this.contextLinkList.writeToParcel(out, flags)
        out.writeString(this.separatorType)
        out.writeString(this.padding)
    }

    companion object CREATOR : Parcelable.Creator<AdDetailWarrantyWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailWarrantyWidget = AdDetailWarrantyWidget(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            ContextLinkList.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AdDetailWarrantyWidget?> {
            return arrayOfNulls(size)
        }
    }
}
