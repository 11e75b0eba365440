/*
 * Flattens a download widget into an Android Parcel and rebuilds it from one. The widget holds an
 * optional list of typed context links plus the fields shared with the other widget DTOs. A Parcel
 * carries no field names, so writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order with the same encoding. Nullable lists and Ints go as a 0/1 presence flag
 * followed by the data, and strings use writeString/readString. contextLinkList uses its own
 * Parcelable code.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailDownloadWidgetDto(
    val typedContextLinks: List<TypedContextLinkDto>?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) : AdDetailWidget {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailDownloadWidgetDto> = Creator()
    }

    class Creator : Parcelable.Creator<AdDetailDownloadWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailDownloadWidgetDto {
            // presence flag, then size and items
            val typedContextLinksList: List<TypedContextLinkDto>? = if (parcel.readInt() == 0) {
                null
            } else {
                // A flag of 1 followed by size 0 yields an empty list rather than null, so an
                // empty list and a missing one stay distinct across a round trip.
                val typedContextLinksSize = parcel.readInt()
                val list = ArrayList<TypedContextLinkDto>(typedContextLinksSize)
                repeat(typedContextLinksSize) {
                    list.add(TypedContextLinkDto.CREATOR.createFromParcel(parcel))
                }
                list
            }

            val type = parcel.readString()
            val title = parcel.readString()
            // Any nonzero flag counts as present. writeToParcel writes 1, so listIndex 3 travels
            // as the ints 1, 3, and null travels as a single 0.
            val listIndex = if (parcel.readInt() != 0) parcel.readInt() else null
            val contextLinkList = parcelableCreator<ContextLinkList>().createFromParcel(parcel)
            val separatorType = parcel.readString()
            val padding = parcel.readString()


            val adDetailDownloadWidgetDto = AdDetailDownloadWidgetDto(
                typedContextLinks = typedContextLinksList,
                type= type,
                title= title,
                listIndex= listIndex,
                contextLinkList= contextLinkList,
                separatorType= separatorType,
                padding= padding
            )
            return adDetailDownloadWidgetDto
        }

        override fun newArray(size: Int): Array<AdDetailDownloadWidgetDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors createFromParcel field for field. Adding, removing or reordering a write here
     * without the same change there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val typedContextLinks = typedContextLinks
        if (typedContextLinks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typedContextLinks.size)
            for (item in typedContextLinks) {
                item.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(this@AdDetailDownloadWidgetDto.type)
        parcel.writeString(title)
        val listIndex = listIndex
        if (listIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        }
        // contextLinkList is non-null, so it is written without a presence flag and read back
        // through the parcelize creator.
        contextLinkList.writeToParcel(parcel, flags)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }
}
