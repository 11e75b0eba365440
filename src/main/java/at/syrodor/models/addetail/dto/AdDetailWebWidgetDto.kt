/*
 * Carries only the common widget fields for a web widget and copies them into and out of an
 * Android Parcel by hand. The field order in writeToParcel is the read order in createFromParcel,
 * so adding, removing or moving a field in one without the other shifts every later read.
 */
package at.syrodor.models.addetail.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

public data class AdDetailWebWidgetDto(
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        if (listIndex != null) {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        } else {
            parcel.writeInt(0)
        }
        contextLinkList.writeToParcel(parcel, flags)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }
    companion object CREATOR : Parcelable.Creator<AdDetailWebWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailWebWidgetDto {
            // Reads the marker first: for example a stored 1 then 7 gives listIndex 7, while a
            // stored 0 gives null and consumes nothing more.
            return AdDetailWebWidgetDto(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AdDetailWebWidgetDto?> {
            return arrayOfNulls(size)
        }
    }
}
