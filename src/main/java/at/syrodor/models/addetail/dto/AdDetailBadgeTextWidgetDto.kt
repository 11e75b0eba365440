/*
 * Describes a badge widget of the ad detail screen, combining the shared AdDetailWidget fields
 * with icon and text strings, and moves it through an Android Parcel. Parcel reads go by position,
 * so the companion CREATOR must read the fields in exactly the order writeToParcel writes them.
 * Any field added to one side must be added at the same spot on the other.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailBadgeTextWidgetDto(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?,
    val iconPNG: String?,
    val iconSVG: String?,
    val text: String?,
) : AdDetailWidget, Parcelable {

    companion object CREATOR : Parcelable.Creator<AdDetailBadgeTextWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailBadgeTextWidgetDto {
            // A listIndex of 5 is written as 1 then 5 and read back as 5. A null is written as a
            // lone 0, so only one int is consumed before the next field.
            return AdDetailBadgeTextWidgetDto(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailBadgeTextWidgetDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(title)
        // presence flag, then the value if present
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
        dest.writeString(iconPNG)
        dest.writeString(iconSVG)
        dest.writeString(text)
    }
}
