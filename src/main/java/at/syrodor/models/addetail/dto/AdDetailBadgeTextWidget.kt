/*
 * Converts a badge text widget, made of a text plus PNG and SVG icon strings, to and from an
 * Android Parcel. The common widget fields are written first, then iconPNG, iconSVG and text. The
 * Creator reads them back in exactly that order, relying on Kotlin's left-to-right argument
 * evaluation. The framework uses the CREATOR field to rebuild the widget.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailBadgeTextWidget(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val iconPNG: String?,
    val iconSVG: String?,
    val text: String?
) : AdDetailWidget {


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeString(title)
        // A flag of 1 means one more int follows. For example, an index of 3 is written as 1 then
        // 3, while null is written as 0 alone.
        if (listIndex == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(listIndex)
        }
        contextLinkList.writeToParcel(out, flags)
        out.writeString(separatorType)
        out.writeString(padding)
        // These three strings come after padding in the parcel, so the last three reads in
        // createFromParcel map to them in this order.
        out.writeString(iconPNG)
        out.writeString(iconSVG)
        out.writeString(text)
    }

    class Creator :
        Parcelable.Creator<AdDetailBadgeTextWidget> {
        override fun createFromParcel(parcel: Parcel): AdDetailBadgeTextWidget {
            return AdDetailBadgeTextWidget(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                ContextLinkList.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailBadgeTextWidget?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailBadgeTextWidget> = Creator()
    }
}
