/*
 * Carries the seller name, address and nested opening hours of an opening-hours widget, together
 * with the shared widget fields, written to a Parcel in a fixed order that createFromParcel reads
 * back. Nullable strings go straight through writeString. The nullable nested object and the
 * nullable index each get a leading 0/1 flag, and nested types use their own writer and CREATOR.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailOpeningHoursWidget(
    val sellerName: String?,
    val address: String?,
    val openingHours: AdDetailOpeningHours?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(sellerName)
        out.writeString(address)
        if (openingHours == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            openingHours.writeToParcel(out, flags)
        }
        out.writeString(type)
        out.writeString(title)
        // A null index writes only 0; an index of 5 writes 1 and then 5, and the reader takes the
        // second int only when the first is nonzero.
        if (listIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(listIndex)
        }
        // No presence flag is written because this property is non-null, and its CREATOR is called
        // unconditionally on read.
        contextLinkList.writeToParcel(out, flags)
        out.writeString(separatorType)
        out.writeString(padding)
    }

    companion object CREATOR : Parcelable.Creator<AdDetailOpeningHoursWidget> {
        override fun createFromParcel(parcel: Parcel) = AdDetailOpeningHoursWidget(
            sellerName = parcel.readString(),
            address = parcel.readString(),
            openingHours = if (parcel.readInt() == 0) null else AdDetailOpeningHours.CREATOR.createFromParcel(parcel),
            type = parcel.readString(),
            title = parcel.readString(),
            listIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
            contextLinkList = ContextLinkList.CREATOR.createFromParcel(parcel),
            separatorType = parcel.readString(),
            padding = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AdDetailOpeningHoursWidget>(size)
    }
}
