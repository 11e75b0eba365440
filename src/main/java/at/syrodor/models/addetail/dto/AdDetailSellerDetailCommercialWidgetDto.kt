/*
 * Holds a commercial seller's details widget for an ad detail screen, including a nested list of
 * lists of KeyDescriptionValueDto entries, and passes it through an Android Parcel. writeToParcel
 * first writes the nested items with presence flags and sizes, then the plain fields in a fixed
 * order. CREATOR.createFromParcel rebuilds the lists and reads the remaining fields in that same
 * order. Any change to the field order must be made in both methods.
 */
package at.syrodor.models.addetail.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList

data class AdDetailSellerDetailCommercialWidgetDto(
    val items: List<List<KeyDescriptionValueDto>?>?,
    val companyYears: String?,
    val subtitle: String?,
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

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // nullable values are preceded by 0 (missing) or 1 (present); lists then carry their size
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            // Each inner list gets its own flag, and a present one also gets its size, before its
            // entries. For example, items [[a, b], null] writes 1, 2, then 1, 2, a, b, then 0.
            for (list in items) {
                if (list == null) {
                    dest.writeInt(0)
                    continue
                }
                dest.writeInt(1)
                dest.writeInt(list.size)
                for (item in list) {
                    // Each entry writes itself, and the reader restores it through
                    // KeyDescriptionValueDto.CREATOR at the same position.
                    item.writeToParcel(dest, flags)
                }
            }
        }
        dest.apply {
            writeString(companyYears)
            writeString(subtitle)
            writeString(type)
            writeString(title)
            if (listIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listIndex)
            }
            contextLinkList.writeToParcel(dest, flags)
            writeString(separatorType)
            writeString(padding)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdDetailSellerDetailCommercialWidgetDto> {
        override fun createFromParcel(parcel: Parcel): AdDetailSellerDetailCommercialWidgetDto {
            val items: ArrayList<List<KeyDescriptionValueDto>?>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                // The size read back preallocates the list and bounds the loop, so it must match
                // the count written.
                items = ArrayList(size)
                for (i in 0 until size) {
                    val list: ArrayList<KeyDescriptionValueDto>?
                    if (parcel.readInt() == 0) {
                        list = null
                    } else {
                        val listSize = parcel.readInt()
                        list = ArrayList(listSize)
                        for (j in 0 until listSize) {
                            list.add(KeyDescriptionValueDto.CREATOR.createFromParcel(parcel))
                        }
                    }
                    // A null inner list is added as null and keeps its slot in the outer list.
                    items.add(list)
                }
            }

            // The remaining arguments are read left to right in the order written after the items.
            // The listIndex flag is tested with != 0, which matches the 0 or 1 written.
            return AdDetailSellerDetailCommercialWidgetDto(
                items,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<AdDetailSellerDetailCommercialWidgetDto?> {
            return arrayOfNulls(size)
        }
    }
}
