/*
 * Describes an ad detail widget that shows a category path, with the shared AdDetailWidget fields,
 * and flattens it into an Android Parcel. The writer and the companion CREATOR must agree field by
 * field, because the reader has no names to go by, only order. The nullable categoryPath and
 * listIndex each get a leading int flag.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailCategoriesWidgetDto(
    val categoryPath: CategoryPathDto?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget, Parcelable {

    companion object CREATOR : Parcelable.Creator<AdDetailCategoriesWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailCategoriesWidgetDto {
            return AdDetailCategoriesWidgetDto(
                if (parcel.readInt() == 0) null else CategoryPathDto.CREATOR.createFromParcel(
                    parcel
                ),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdDetailCategoriesWidgetDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // presence flags precede the nullable values
        if (categoryPath == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested data is written inline, so CategoryPathDto.CREATOR must consume exactly
            // what this call writes, or every later field is read off by that amount.
            categoryPath.writeToParcel(dest, flags)
        }
        dest.writeString(type)
        dest.writeString(title)
        if (listIndex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(listIndex)
        }
        contextLinkList.writeToParcel(dest, flags)
        dest.writeString(separatorType)
        dest.writeString(padding)
    }
}
