/*
 * Flattens a map widget into an Android Parcel and restores it. It has an optional RouteInfoDto
 * next to the common widget fields. writeToParcel and CREATOR.createFromParcel walk the same field
 * sequence: routeInfo, type, title, listIndex, contextLinkList, separatorType, padding. A 0/1 int
 * flag guards each of the two nullable non-String fields.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailMapWidgetDto(
    val routeInfo: RouteInfoDto?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A missing route writes only 0. A present route writes 1 and then lets RouteInfoDto write
        // its own fields inline.
        if (routeInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            routeInfo.writeToParcel(dest, flags)
        }
        dest.writeString(type)
        dest.writeString(title)
        // A listIndex of 2 is stored as 1, 2, and a null one as 0 alone.
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        // Unflagged, because the field is non-null; the reader always invokes the ContextLinkList
        // creator at this position.
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailMapWidgetDto> =
            object : Parcelable.Creator<AdDetailMapWidgetDto> {
                override fun createFromParcel(parcel: Parcel?): AdDetailMapWidgetDto? {
                    val result = AdDetailMapWidgetDto(
                        if (parcel!!.readInt() == 0) null else RouteInfoDto.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString())
                    return result
                }

                override fun newArray(size: Int): Array<AdDetailMapWidgetDto?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
